/*
 * Shows a paged hotel list for a location and date range, with filter tabs above it. initData
 * reads the city, dates, coordinates, keyword and shop property from the intent extras, creates
 * the API service, enqueues the first GetHotels request and builds the filter checkboxes.
 * initViews wires the RecyclerView to an adapter plus retry and load-more listeners. The current
 * query is held in package-visible fields (dates, keyword, serviceType, shopProperty, page) that
 * those listeners and the request callback share through this activity. A CalendarEvent resets the
 * filters and queries again, and a HotelEvent opens the detail screen with the current dates.
 */
package com.zalrera.android.ui.hotel;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IHotelApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.dialog.CalendarDialog;
import com.zalrera.android.dialog.SearchDialogFragment;
import com.zalrera.android.event.CalendarEvent;
import com.zalrera.android.ui.hotel.adapter.HotelListAdapter;
import com.zalrera.android.ui.hotel.bean.HotelList;
import com.zalrera.android.ui.hotel.event.HotelEvent;
import com.zalrera.android.util.DateUtils;
import com.zalrera.base.activity.ActivityNavigator;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Call;

/**
 * 酒店列表
 */
public class HotelListActivity extends BaseActivity {

    @Bind(R.id.checkInDate)
    AppCompatTextView checkInDate;

    @Bind(R.id.checkOutDate)
    AppCompatTextView checkOutDate;
    @Bind(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    boolean flag;
    @Bind(R.id.hotel_list_rc)
    RecyclerView rv;
    String city;
    /**
     * Parsed dates used to seed the calendar dialog; they are kept in step with the text forms
     * below.
     */
    private Date checkInDateTime = null;
    private Date checkOutDateTime = null;
    /**
     * Text forms of the dates; these go into every GetHotels request and are passed on to the
     * detail screen.
     */
    String checkInDateText = null;
    String checkOutDateText = null;
    private CalendarDialog calendarDialog = null;
    /**
     * Stay 0 when the extras carry no coordinates, because Bundle.getDouble defaults to 0.0.
     */
    double latitude = 0;
    double longitude = 0;
    String keyword;
    HotelListAdapter adapter = null;
    /**
     * Page index sent with each request; a new date range resets it to 0.
     */
    int page = 0;

    IHotelApiService apiService = null;
    /**
     * The latest request, kept so it can be cancelled when it is replaced or when the activity
     * stops.
     */
    Call<HotelList> hotelCall = null;

    /**
     * Hotel service filter sent with each request; it starts at None.
     */
    int serviceType = EnumUtils.HotelServiceTypeEnum.None.getIntValue();

    /**
     * Shop property filter; initData overwrites it from the extras and buildServiceTabs uses it to
     * pre-check a tab.
     */
    int shopProperty = EnumUtils.ShopPropertyEnum.None.getIntValue();
    @Bind(R.id.lltServiceTab)
    LinearLayout lltServiceTab;

    @Bind(R.id.lvProgress)
    LinearLayoutCompat lvProgress;

    /**
     * Filter checkboxes in display order; each one's tag is its index.
     */
    private List<AppCompatCheckBox> serviceCheckBoxes;

    /**
     * Checks only the box whose tag equals the argument and unchecks the rest. selectTab(2) checks
     * just the third box, while selectTab(-1) matches no tag and unchecks all five.
     */
    final synchronized void selectTab(int tag) {
        AppCompatCheckBox serviceCheckBox;
        for (int i = 0, checkBoxCount = serviceCheckBoxes.size(); i < checkBoxCount; i++) {
            serviceCheckBox = serviceCheckBoxes.get(i);
            if (tag == (int) serviceCheckBox.getTag()) {
                serviceCheckBox.setChecked(true);
                continue;
            }
            serviceCheckBox.setChecked(false);
        }

    }

    /**
     * Rebuilds the five filter boxes. Boxes 0 to 2 map to hotel service types (type 0) and boxes 3
     * and 4 map to shop properties (type 1). Each listener receives this activity, its type and
     * its value. This must run after serviceCheckBoxes exists and after shopProperty is read.
     */
    private void buildServiceTabs() {
        lltServiceTab.removeAllViews();
        for (int i = 0, count = 5; i < count; i++) {
            AppCompatCheckBox serviceCheckBox = (AppCompatCheckBox) getLayoutInflater().inflate(R.layout.item_service_check, lltServiceTab, false);
            int value = 0;
            // type 0: hotel service filter, type 1: shop property filter
            int type = 0;
            switch (i) {
                case 0:
                    serviceCheckBox.setText("免费WiFi");
                    value = (int) EnumUtils.HotelServiceTypeEnum.WIFI.getIntValue();
                    type = 0;
                    break;
                case 1:
                    serviceCheckBox.setText("停车位");
                    value = (int) EnumUtils.HotelServiceTypeEnum.Parking.getIntValue();
                    type = 0;
                    break;
                case 2:
                    serviceCheckBox.setText("含早餐");
                    value = (int) EnumUtils.HotelServiceTypeEnum.Breadfast.getIntValue();
                    type = 0;
                    break;
                case 3:
                    serviceCheckBox.setText("积分兑换");
                    value = (int) EnumUtils.ShopPropertyEnum.PointExchange.getIntValue();
                    type = 1;
                    break;
                case 4:
                    serviceCheckBox.setText("免费房");
                    value = (int) EnumUtils.ShopPropertyEnum.HasFreeRoom.getIntValue();
                    type = 1;
                    break;
            }
            // Only a shop-property box can start checked, when its value matches the property from
            // the extras; service boxes always start unchecked.
            if (shopProperty == value && type == 1) {
                serviceCheckBox.setChecked(true);
            }
            serviceCheckBox.setOnCheckedChangeListener(new HotelListFilterCheckedListener(this, type, value));
            // The tag is the position, not the filter value; selectTab matches on this position.
            serviceCheckBox.setTag(i);
            serviceCheckBoxes.add(serviceCheckBox);
            lltServiceTab.addView(serviceCheckBox);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_list;
    }

    @Override
    protected RequestCallBack createCallBack(int type) {
        // The type argument has no effect; each call returns a new HotelListCallback bound to this
        // activity.
        return new HotelListCallback(this);
    }

    @Override
    protected void initData() {
        // Expects the launching intent to carry extras.
        Bundle bundle = getIntent().getExtras();
        city = bundle.getString("hotel_city", "");
        // Uses the generic title "酒店列表" when no city was given or the city is still the locating
        // placeholder "正在定位".
        if (TextUtils.isEmpty(city) || city.equals("正在定位")) {
            getToolbarTitle().setText("酒店列表");
        } else {
            getToolbarTitle().setText(city);
        }
        checkInDateText = bundle.getString("hotel_check_in_date");
        checkInDateTime = DateUtils.parseDate(checkInDateText);
        checkInDate.setText("住 " + DateUtils.formatDisplayDate(checkInDateTime));

        checkOutDateText = bundle.getString("hotel_check_out_date");
        checkOutDateTime = DateUtils.parseDate(checkOutDateText);
        checkOutDate.setText("离 " + DateUtils.formatDisplayDate(checkOutDateTime));
        latitude = bundle.getDouble("hotel_latitude");
        longitude = bundle.getDouble("hotel_longitude");
        // keyword stays null when the extra is absent and is sent as null.
        if (bundle.getString("hotel_keywords") != null) {
            keyword = bundle.getString("hotel_keywords");
        }

        // Falls back to None when the extra is missing.
        shopProperty = bundle.getInt("hotel_service", EnumUtils.ShopPropertyEnum.None.getIntValue());

        apiService = ZalreRaApplication.getInstance().getRetrofit().create(IHotelApiService.class);
        // The first request uses page 0 and serviceType None.
        hotelCall = apiService.GetHotels(longitude, latitude, checkInDateText, checkOutDateText, keyword, serviceType, shopProperty, page);
        hotelCall.enqueue(createCallBack(0));

        // The list is created just before buildServiceTabs fills it.
        serviceCheckBoxes = new ArrayList<>();
        buildServiceTabs();

    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new HotelListAdapter(this);
        // The retry and scroll listeners hold this activity so they can read and change the shared
        // query fields.
        adapter.setOnRetryListener(new HotelListRetryListener(this));
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        rv.addOnScrollListener(new HotelListLoadMoreListener(this));
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onStop already cancels the same call; this repeats the cancel at destroy time.
        if (hotelCall != null) {
            hotelCall.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen drops any pending request.
        if (hotelCall != null) {
            hotelCall.cancel();
        }
    }

    @OnClick(R.id.lltCheckDate)
    void showCalendar() {
        // A new range dialog is created each time, seeded with the current dates; the user's
        // choice comes back as a CalendarEvent.
        calendarDialog = CalendarDialog.newRangeInstance(checkInDateTime, checkOutDateTime);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(calendarDialog, "Calendar");
        fragmentTransaction.commit();
    }


    @OnClick(R.id.search)
    void showSearchDialog() {
        // Reuses a fragment already tagged "Search" and creates one only when none is found.
        SearchDialogFragment searchDialogFragment = (SearchDialogFragment) getSupportFragmentManager().findFragmentByTag("Search");
        if (searchDialogFragment == null) {
            searchDialogFragment = SearchDialogFragment.newInstance(0);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(searchDialogFragment, "Search");
        fragmentTransaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(CalendarEvent event) {
        // Only mode 1 is handled. The first and last dates in the list become check-in and
        // check-out, so [d1, d2, d3] gives check-in d1 and check-out d3.
        if (event.getMode() == 1) {
            page = 0;
            checkInDateTime = event.getDates().get(0);
            checkOutDateTime = event.getDates().get(event.getDates().size() - 1);
            checkInDateText = DateUtils.formatDate(checkInDateTime);
            checkOutDateText = DateUtils.formatDate(checkOutDateTime);
            checkInDate.setText("住 " + DateUtils.formatDisplayDate(checkInDateTime));
            checkOutDate.setText("离 " + DateUtils.formatDisplayDate(checkOutDateTime));
            // A new range clears both filters and unchecks every tab through selectTab(-1).
            serviceType = 0;
            shopProperty = 0;
            selectTab(-1);
            // Cancels the old request before issuing one for the new range at page 0.
            if (hotelCall != null) {
                hotelCall.cancel();
            }
            hotelCall = apiService.GetHotels(longitude, latitude, checkInDateText, checkOutDateText, keyword, serviceType, shopProperty, page);
            hotelCall.enqueue(createCallBack(0));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(HotelEvent event) {
        // Opens the detail screen for the tapped hotel id, passing the currently selected text
        // dates.
        Bundle hotelDetailBundle = new Bundle();
        hotelDetailBundle.putString("check_in_date", checkInDateText);
        hotelDetailBundle.putString("check_out_date", checkOutDateText);
        hotelDetailBundle.putInt("hotel_id", event.getId());
        ActivityNavigator.startWithBundle(hotelDetailBundle, this, HotelDetailActivity.class);
    }
}
