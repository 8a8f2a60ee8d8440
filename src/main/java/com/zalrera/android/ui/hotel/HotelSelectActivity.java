/*
 * Hotel search screen that holds a check-in and check-out date pair plus the current city and
 * coordinates, then hands them to HotelListActivity. initData creates the city and banner
 * services. If the application already has a location it requests the city list at once, otherwise
 * it starts the location client, and it requests banners in both cases. Calendar, location and
 * selected-city events arrive on the main thread and update the shared date and location fields.
 * Each of the three search entries builds the same bundle, swapping the dates when needed, starts
 * the list screen and finishes this one.
 */
package com.zalrera.android.ui.hotel;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.adapter.InnerAdapter;
import com.zalrera.android.api.IBannerApiService;
import com.zalrera.android.api.ICityApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.bean.CityAndDefault;
import com.zalrera.android.dialog.CalendarDialog;
import com.zalrera.android.event.CalendarEvent;
import com.zalrera.android.event.LocationEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.ui.city.CityListActivity;
import com.zalrera.android.ui.main.event.SelectedCityEvent;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Calendar;
import java.util.Date;

import retrofit.Call;

/**
 * 酒店搜索页
 */

public class HotelSelectActivity extends BaseActivity {

    @Bind(R.id.current_location)
    AppCompatTextView currentLocation;

    @Bind(R.id.check_in_date)
    AppCompatTextView checkInDate;
    @Bind(R.id.check_out_date)
    AppCompatTextView checkOutDate;
    /**
     * Each Date and its formatted text are always set together, so the texts put into the search
     * bundles match the dates that were compared.
     */
    private Date checkInDateValue = null;
    private Date checkOutDateValue = null;
    private String checkInText = null;
    private String checkOutText = null;

    private CalendarDialog calendarDialog = null;

    @Bind(R.id.rlt_room_in)
    RelativeLayout rltRoomIn;// 入住
    @Bind(R.id.rlt_room_out)
    RelativeLayout rltRoomOut;// 离开

    @Bind(R.id.room_out_day)
    AppCompatTextView roomOutDay;
    @Bind(R.id.room_in_day)
    AppCompatTextView roomInDay;

    @Bind(R.id.keywords)
    AppCompatEditText keywords;
    @Bind(R.id.iv_keyword)
    ImageView ivKeyword;
    @Bind(R.id.tv_keyword_name)
    AppCompatTextView tvKeywordName;
    @Bind(R.id.iv_keyword_icon)
    ImageView ivKeywordIcon;

    @Bind(R.id.slider)
    SliderBanner slider;

    /**
     * Coordinates stay 0 until initData reads a stored location or a location or selected-city
     * event arrives; they are sent with the city request and in the search bundles.
     */
    private double latitude = 0;
    private double longitude = 0;

    /**
     * selectCity reads cityData but nothing in this class assigns it; cityRequested keeps
     * selectCity from enqueuing a second city request.
     */
    CityAndDefault cityData;
    boolean cityRequested;
    private Call<CityAndDefault> cityCall;
    private ICityApiService cityApi;

    private Call<Banner> bannerCall;
    private IBannerApiService bannerApi;

    String cityName = null;

    Banner banner;
    private InnerAdapter adapter = null;

    /**
     * The two date clicks set this to the id of the tapped layout, and it is read when a
     * single-date calendar event arrives; before any click it matches neither case, so such an
     * event is ignored.
     */
    private int pickerTargetId;

    @Bind(R.id.lv_progress)
    LinearLayoutCompat lvProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_hotel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("酒店搜索");
    }

    /**
     * pos 0 gives the default-city callback and pos 1 the banner callback; any other value returns
     * null.
     */
    @Override
    protected RequestCallBack createCallBack(int pos) {
        RequestCallBack callBack = null;
        switch (pos) {
            case 0:
                callBack = new HotelSelectDefaultCityCallback(this);
                break;
            case 1:
                callBack = new BannerCallBack(this);
                break;
        }
        return callBack;
    }

    @Override
    protected void initData() {
        cityApi = ZalreRaApplication.getInstance().getRetrofit().create(ICityApiService.class);
        bannerApi = ZalreRaApplication.getInstance().getRetrofit().create(IBannerApiService.class);
        // With a known location the city request starts at once and cityRequested is set.
        // Otherwise the label shows a locating text and the LocationEvent handler sends the
        // request later.
        if (ZalreRaApplication.getInstance().hasLocation()) {
            latitude = ZalreRaApplication.getInstance().getLatitude();
            longitude = ZalreRaApplication.getInstance().getLongitude();
            cityName = ZalreRaApplication.getInstance().getCity();
            cityCall = cityApi.GetCitiesAndDefault(longitude, latitude, "false", "true");
            cityCall.enqueue(createCallBack(0));
            cityRequested = true;
        } else {
            cityName = "正在定位";
            ((ZalreRaApplication) getApplication()).getLocationClient().start();
        }
        currentLocation.setText(cityName);
        // The banner request uses the city stored in UserPrefs, not cityName, and runs whether or
        // not a location is known.
        bannerCall = bannerApi.GetBanners(EnumUtils.BannerPositionEnum.HotelCityBottom.getIntValue(),
            3, 0, UserPrefs.getInstance().getCity());
        bannerCall.enqueue(createCallBack(1));
    }

    @Override
    protected void initViews() {
        lvProgress.setVisibility(View.GONE);
        // The default stay runs from today to one day later.
        checkInDateValue = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        checkOutDateValue = calendar.getTime();
        checkInText = DateUtils.formatDate(checkInDateValue);
        checkOutText = DateUtils.formatDate(checkOutDateValue);

        updateNightCount();
        checkInDate.setText(checkInText);
        checkOutDate.setText(checkOutText);

        roomInDay.setText(DateUtils.getWeekDay(checkInDate.getText().toString()));
        roomOutDay.setText(DateUtils.getWeekDay(checkOutDate.getText().toString()));

        adapter = new InnerAdapter();
        slider.setAdapter(adapter);
    }

    /**
     * Writes the count from DateUtils.daysBetween into roomOutDay, the same view that also shows
     * the check-out weekday, so whichever call runs last decides its text.
     */
    private void updateNightCount() {
        roomOutDay.setText("共" + DateUtils.daysBetween(checkInDateValue, checkOutDateValue) + "晚");
    }

    @OnClick(R.id.current_location)
    void selectCity() {
        // The city list opens only when cityData, its Data and its CityDTOs are all non-null.
        // Otherwise a single request is sent with the progress shown, and later taps do nothing
        // while cityRequested stays true.
        if (cityData != null && cityData.Data != null && cityData.Data.CityDTOs != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(CityAndDefault.BUNDLE_KEY, cityData.Data);
            ActivityNavigator.startWithBundle(bundle, this, CityListActivity.class);
        } else {
            if (!cityRequested) {
                cityCall = cityApi.GetCitiesAndDefault(longitude, latitude, "false", "true");
                cityCall.enqueue(createCallBack(0));
                lvProgress.setVisibility(View.VISIBLE);
                cityRequested = true;
            }
        }
    }

    /**
     * Both date clicks open the same range dialog seeded with the current pair; only
     * pickerTargetId differs, and it decides how a single-date result is applied.
     */
    @OnClick(R.id.rlt_room_in)
    void setCheckInDate() {
        pickerTargetId = R.id.rlt_room_in;
        calendarDialog = CalendarDialog.newRangeInstance(checkInDateValue, checkOutDateValue);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(calendarDialog, "Calendar");
        transaction.commit();
    }

    @OnClick(R.id.rlt_room_out)
    void setCheckOutDate() {
        pickerTargetId = R.id.rlt_room_out;
        calendarDialog = CalendarDialog.newRangeInstance(checkInDateValue, checkOutDateValue);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(calendarDialog, "Calendar");
        transaction.commit();
    }

    /**
     * The progress layout shown here is hidden again by the LocationEvent handler, which also
     * stops the client.
     */
    @OnClick(R.id.my_location)
    void myLocation() {
        lvProgress.setVisibility(View.VISIBLE);
        ((ZalreRaApplication) getApplication()).getLocationClient().start();
    }


    /**
     * If check-out is not after check-in, the two texts are swapped so the list gets the earlier
     * date as check-in. For check-in on day 5 and check-out on day 3, the bundle carries day 3 in
     * and day 5 out. hotel_service carries PointExchange's int value.
     */
    @OnClick(R.id.layout_score_picture)
    void scorePictureClick() {
        Bundle bundle = new Bundle();
        if (checkOutDateValue.after(checkInDateValue)) {
            bundle.putString("hotel_check_in_date", checkInText);
            bundle.putString("hotel_check_out_date", checkOutText);
        } else {
            bundle.putString("hotel_check_in_date", checkOutText);
            bundle.putString("hotel_check_out_date", checkInText);
        }
        bundle.putString("hotel_city", cityName);
        bundle.putDouble("hotel_latitude", latitude);
        bundle.putDouble("hotel_longitude", longitude);
        bundle.putString("hotel_keywords", keywords.getText().toString());
        bundle.putInt("hotel_service", EnumUtils.ShopPropertyEnum.PointExchange.getIntValue());
        ActivityNavigator.startWithBundle(bundle, this, HotelListActivity.class);
        finish();
    }

    /**
     * Builds the same bundle as scorePictureClick, except that hotel_service carries HasFreeRoom's
     * value.
     */
    @OnClick(R.id.layout_free_picture)
    void freePictureClick() {
        Bundle bundle = new Bundle();
        if (checkOutDateValue.after(checkInDateValue)) {
            bundle.putString("hotel_check_in_date", checkInText);
            bundle.putString("hotel_check_out_date", checkOutText);
        } else {
            bundle.putString("hotel_check_in_date", checkOutText);
            bundle.putString("hotel_check_out_date", checkInText);
        }
        bundle.putString("hotel_city", cityName);
        bundle.putDouble("hotel_latitude", latitude);
        bundle.putDouble("hotel_longitude", longitude);
        bundle.putString("hotel_keywords", keywords.getText().toString());
        bundle.putInt("hotel_service", EnumUtils.ShopPropertyEnum.HasFreeRoom.getIntValue());
        ActivityNavigator.startWithBundle(bundle, this, HotelListActivity.class);
        finish();
    }

    /**
     * Builds the same bundle again but with no hotel_service key; finish removes this screen after
     * the list screen is started.
     */
    @OnClick(R.id.layout_search)
    void intentToSearch() {
        Bundle bundle = new Bundle();
        if (checkOutDateValue.after(checkInDateValue)) {
            bundle.putString("hotel_check_in_date", checkInText);
            bundle.putString("hotel_check_out_date", checkOutText);
        } else {
            bundle.putString("hotel_check_in_date", checkOutText);
            bundle.putString("hotel_check_out_date", checkInText);
        }
        bundle.putString("hotel_city", cityName);
        bundle.putDouble("hotel_latitude", latitude);
        bundle.putDouble("hotel_longitude", longitude);
        bundle.putString("hotel_keywords", keywords.getText().toString());
        ActivityNavigator.startWithBundle(bundle, this, HotelListActivity.class);
        finish();
    }

    /**
     * The location client stops whenever the screen is hidden; myLocation or the next
     * initData starts it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (((ZalreRaApplication) getApplication()).getLocationClient().isStarted()) {
            ((ZalreRaApplication) getApplication()).getLocationClient().stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps pending city and banner responses from reaching callbacks that write
        // into this destroyed activity; only the last call stored in each field is cancelled.
        super.onDestroy();
        if (cityCall != null) {
            cityCall.cancel();
        }
        if (bannerCall != null) {
            bannerCall.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(CalendarEvent event) {
        // Mode 0 carries one date from getDate and mode 1 a list from getDates; any other mode
        // changes nothing.
        if (event.getMode() == 0) {
            switch (pickerTargetId) {
                case R.id.rlt_room_in:
                    // Picking check-in moves check-out to the following day, so check-in on day 10
                    // gives the pair day 10 to day 11.
                    checkInDateValue = event.getDate();
                    checkInText = DateUtils.formatDate(checkInDateValue);
                    checkInDate.setText(checkInText);
                    roomInDay.setText(DateUtils.getWeekDay(checkInDate.getText().toString()));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(checkInDateValue);
                    calendar.add(Calendar.DATE, 1);
                    checkOutDateValue = calendar.getTime();
                    checkOutText = DateUtils.formatDate(checkOutDateValue);
                    checkOutDate.setText(checkOutText);
                    roomOutDay.setText(DateUtils.getWeekDay(checkOutDate.getText().toString()));
                    updateNightCount();
                    break;
                case R.id.rlt_room_out:
                    // Picking check-out leaves check-in as it is, so check-out can end up earlier;
                    // the search clicks swap the texts for that case.
                    checkOutDateValue = event.getDate();
                    checkOutText = DateUtils.formatDate(checkOutDateValue);
                    checkOutDate.setText(checkOutText);
                    roomOutDay.setText(DateUtils.getWeekDay(checkOutDate.getText().toString()));
                    updateNightCount();
                    break;
            }
        } else if (event.getMode() == 1) {
            // The range is taken from the list's first and last dates, and an empty list fails on
            // get(0).
            checkInDateValue = (Date) event.getDates().get(0);
            checkOutDateValue = (Date) event.getDates().get(event.getDates().size() - 1);
            checkInText = DateUtils.formatDate(checkInDateValue);
            checkOutText = DateUtils.formatDate(checkOutDateValue);
            checkInDate.setText(checkInText);
            checkOutDate.setText(checkOutText);
            roomInDay.setText(DateUtils.getWeekDay(checkInDate.getText().toString()));
            roomOutDay.setText(DateUtils.getWeekDay(checkOutDate.getText().toString()));
            updateNightCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(LocationEvent event) {
        // The client is stopped once a fix arrives. The new coordinates trigger a fresh city
        // request, but cityName and the label are left unchanged here.
        lvProgress.setVisibility(View.GONE);
        ((ZalreRaApplication) getApplication()).getLocationClient().stop();
        latitude = event.getLocation().getLatitude();
        longitude = event.getLocation().getLongitude();
        cityCall = cityApi.GetCitiesAndDefault(longitude, latitude, "false", "true");
        cityCall.enqueue(createCallBack(0));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(SelectedCityEvent event) {
        // A city chosen in the city list replaces both coordinates and the shown name.
        latitude = event.Latitude;
        longitude = event.Longitude;
        cityName = event.Name;
        currentLocation.setText(cityName);
    }

    /**
     * The slider is shown only for a non-null banner with at least one item. Its height is a third
     * of the screen width, so a width of 1080 gives 360, and the dot count equals the number of
     * items.
     */
    final void updateBanner() {
        if (banner != null) {
            if (banner.Data.size() > 0) {
                //广告
                slider.getLayoutParams().height = Dimens.screenWidth / 3;
                slider.setVisibility(View.VISIBLE);
                adapter.setBanners(banner.Data);
                slider.setDotNum(banner.Data.size());
                slider.setTimeInterval(1000);
                slider.beginPlay();
            }else{
                slider.setVisibility(View.GONE);
            }
        }else{
            slider.setVisibility(View.GONE);
        }

    }
}
