/*
 * Ticket list screen that fetches travels near a location, ordered by the selected tab, with
 * pull-to-refresh and a load-more scroll listener. The location comes from the starting intent's
 * extras, from the application's stored fix, or, when neither exists, from a LocationEvent after
 * the location client is started. Every request goes through travelApi.GetTravels with the current
 * filter fields and is kept in travelCall so that onRefreshBegin, onStop and onDestroy can cancel
 * it. A selected tab reloads with its own sortType unless tabSwitchPending is set, and
 * createCallBack picks the list callback (0) or the refresh callback (1).
 */
package com.zalrera.android.ui.travel;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalrera.android.AppConfig;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.ITravelApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.event.LocationEvent;
import com.zalrera.android.ui.travel.adapter.TicketAdapter;
import com.zalrera.android.ui.travel.bean.TravelList;
import com.zalrera.base.log.LogUtil;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

/**
 * 门票
 */
public class TicketActivity extends BaseActivity implements PtrHandler {


    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.lv_progress)
    LinearLayoutCompat lvProgress;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.lv_pull)
    PtrClassicFrameLayout lvPull;
    TicketAdapter ticketAdapter = null;

    ITravelApiService travelApi = null;
    /**
     * Latest GetTravels request; each new request overwrites it, so only the most recent one can
     * be cancelled here.
     */
    Call<TravelList> travelCall = null;
    /**
     * Titles in tab order; indexes must match the FRAGMENT_* positions. initViews sets it before
     * initTabs reads it.
     */
    private String[] tabTitles;
    /**
     * Page index sent with each request; every request made in this class resets it to 0 first.
     */
    int page = 0;
    /**
     * Sort code sent to the server: 0 on the first load, then set per tab by loadTravelsBySort.
     */
    int sortType;
    /**
     * Coordinates sent with each request; they stay 0 until a location is known.
     */
    double latitude = 0;
    double longitude = 0;
    /**
     * Filter values passed to every GetTravels call; they start as null or 0.
     */
    String keyword = null;
    String city = null;
    int dealCategory;
    int maxDistance;
    int minPrice;
    int maxPrice;
    String origin = null;

    //当前是否为当地特产
    boolean isSpecialty = true;
    /**
     * Tab positions, matching the tabTitles order and the cases in updateTabView and
     * loadTravelsBySort.
     */
    public static final int FRAGMENT_ONE = 0;
    public static final int FRAGMENT_TWO = 1;
    public static final int FRAGMENT_THREE = 2;
    public static final int FRAGMENT_FOUR = 3;
    /**
     * Set once a location is known. It gates pull-to-refresh and tells onDestroy whether the
     * location client must still be stopped.
     */
    private boolean hasLocation = false;

    /**
     * Does nothing when the tab has no custom view. For positions 0 to 3 it sets the title and
     * colours it primary when selected, normal otherwise. For a selected tab it calls
     * loadTravelsBySort(position) only while tabSwitchPending is false. Other positions are
     * ignored.
     */
    final void updateTabView(TabLayout.Tab tab, boolean isSelect) {
        View mView = tab.getCustomView();
        int position = tab.getPosition();
        if (mView != null) {
            ImageView iv = (ImageView) mView.findViewById(R.id.iv_tab_icon);
            TextView tv = (TextView) mView.findViewById(R.id.tv_tab_title);
            switch (position) {
                case FRAGMENT_ONE:
                    tv.setText(tabTitles[position]);
                    if (isSelect) {
                        tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        if (!tabSwitchPending) {
                            loadTravelsBySort(FRAGMENT_ONE);
                        }
                    } else {
                        tv.setTextColor(getResources().getColor(R.color.text_color_normal));

                    }
                    break;
                case FRAGMENT_TWO:
                    tv.setText(tabTitles[position]);
                    if (isSelect) {
                        tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        if (!tabSwitchPending) {
                            loadTravelsBySort(FRAGMENT_TWO);
                        }
                    } else {
                        tv.setTextColor(getResources().getColor(R.color.text_color_normal));

                    }
                    break;
                case FRAGMENT_THREE:

                    tv.setText(tabTitles[position]);
                    if (isSelect) {
                        tv.setTextColor(getResources().getColor(R.color.colorPrimary));

                        if (!tabSwitchPending) {
                            loadTravelsBySort(FRAGMENT_THREE);
                        }
                    } else {
                        tv.setTextColor(getResources().getColor(R.color.text_color_normal));

                    }
                    break;
                case FRAGMENT_FOUR:

                    tv.setText(tabTitles[position]);
                    if (isSelect) {
                        tv.setTextColor(getResources().getColor(R.color.colorPrimary));

                        if (!tabSwitchPending) {
                            loadTravelsBySort(FRAGMENT_FOUR);
                        }

                    } else {
                        tv.setTextColor(getResources().getColor(R.color.text_color_normal));

                    }

                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Adds one tab per title with a custom view, and only the first tab is added as selected. The
     * listener is attached after the loop, so selecting tab 0 while adding it does not reach
     * TicketTabSelectedListener.
     */
    private void initTabs() {


        for (int i = 0; i < tabTitles.length; i++) {

            TabLayout.Tab tab = tabLayout.newTab();

            if (i == 0) {
                tabLayout.addTab(tab.setCustomView(getTabCustomView(i)), true);

            } else {
                tabLayout.addTab(tab.setCustomView(getTabCustomView(i)), false);
            }


        }
        // Fixed mode shows all tabs at once instead of a scrolling strip.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setOnTabSelectedListener(new TicketTabSelectedListener(this));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket;
    }

    /**
     * Position 0 is used for first-page loads (initData, pull refresh, location event) and 1 for
     * tab-driven reloads; any other value returns null.
     */
    @Override
    protected RequestCallBack createCallBack(int callPosition) {
        RequestCallBack callBack = null;
        switch (callPosition) {
            case 0:
                callBack = new TicketListCallBack(this);
                break;
            case 1:

                callBack = new TicketRefreshCallBack(this);
                break;

        }
        return callBack;
    }


    @Override
    protected void initData() {
        // The first load uses sort 0, which no tab maps to; a tab reload later switches it to 1,
        // 8, 4 or 2.
        sortType = 0;
        travelApi = ZalreRaApplication.getInstance().getRetrofit().create(ITravelApiService.class);
        // Any extras at all mark the location as known; a missing t_latitude or t_longitude key
        // reads as 0.0.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            hasLocation = true;
            latitude = data.getDouble("t_latitude");
            longitude = data.getDouble("t_longitude");
            page = 0;
            tabSwitchPending = true;
            travelCall = travelApi.GetTravels(longitude, latitude, keyword, city, origin, dealCategory, maxDistance, minPrice, maxPrice, sortType, page, AppConfig.retryLimit,isSpecialty);
            travelCall.enqueue(createCallBack(0));

        } else {
            // Without extras, uses the application's last fix when it has one and sets the toolbar
            // title to the default city name.
            if (ZalreRaApplication.getInstance().hasLocation()) {
                hasLocation = true;
                tabSwitchPending = true;
                getToolbarTitle().setText(R.string.city_name_default);
                latitude = ZalreRaApplication.getInstance().getLatitude();
                longitude = ZalreRaApplication.getInstance().getLongitude();
                page = 0;
                travelCall = travelApi.GetTravels(longitude, latitude, keyword, city, origin, dealCategory, maxDistance, minPrice, maxPrice, sortType, page, AppConfig.retryLimit,isSpecialty);
                travelCall.enqueue(createCallBack(0));


            } else {
                // No request is sent on this path; onUserEvent makes the first load once a
                // LocationEvent arrives.
                tabSwitchPending = true;
                ((ZalreRaApplication) (getApplication())).getLocationClient().start();
            }
        }
        getToolbarTitle().setOnClickListener(new TicketScrollToTopClickListener(this));
        // tabSwitchPending is true on every path at this point, so this call only recolours tab 0
        // and starts no load.
        updateTabView(tabLayout.getTabAt(0), true);


    }

    /**
     * While true, selecting a tab only recolours it and starts no reload. It is set on every path
     * of initData and at the start of loadTravelsBySort.
     */
    boolean tabSwitchPending = false;

    /**
     * 根据怕排序规则加载数据
     *
     * @param position
     */
    void loadTravelsBySort(int position) {

        tabSwitchPending = true;
        showWaitingDialog();
        page = 0;
        switch (position) {
            case FRAGMENT_ONE:
                sortType = 1;
                break;
            case FRAGMENT_TWO:
                sortType = 8;
                break;
            case FRAGMENT_THREE:
                sortType = 4;
                break;
            case FRAGMENT_FOUR:
                sortType = 2;
                break;
        }

        travelCall = travelApi.GetTravels(longitude, latitude, keyword, city, origin, dealCategory, maxDistance, minPrice, maxPrice, sortType, page, AppConfig.retryLimit,isSpecialty);
        travelCall.enqueue(createCallBack(1));

    }

    /**
     * Refresh is allowed only after a location is known and while the list is at its top, so it
     * cannot scroll further up.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View contentView, View header) {

        return hasLocation && !contentView.canScrollVertically(-1);
    }

    /**
     * tabTitles is set here before initTabs reads it; initData relies on tabLayout and tabTitles,
     * so this must run before initData.
     */
    @Override
    protected void initViews() {
        tabTitles = new String[]{"推荐", "最新", "距离", "销量"};
        getToolbarTitle().setText("门票");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ticketAdapter = new TicketAdapter(this);
        ticketAdapter.setOnRetryListener(new TicketRetryListener(this));
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(ticketAdapter);
        lvPull.setPtrHandler(this);
        // Keeps horizontal moves from triggering the pull gesture.
        lvPull.disableWhenHorizontalMove(true);
        rv.addOnScrollListener(new TicketLoadMoreListener(this));
        initTabs();

    }


    @Override
    protected boolean hasToolbar() {
        return true;
    }


    /**
     * Inflates one tab view with no parent, shows the title at index and hides the icon; index
     * must be within tabTitles.
     */
    public View getTabCustomView(int index) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.layout_nav_item, null);
        TextView tv = (TextView) tabView.findViewById(R.id.tv_tab_title);
        ImageView iv = (ImageView) tabView.findViewById(R.id.iv_tab_icon);
        tv.setText(tabTitles[index]);
        iv.setVisibility(View.GONE);
        return tabView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Cancels the last request. The location client is stopped here only when no location was
     * obtained, because onUserEvent already stops it once a fix arrives.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (travelCall != null) {
            travelCall.cancel();
        }
        if (!hasLocation) {
            ((ZalreRaApplication) (getApplication())).getLocationClient().stop();
        }

    }

    /**
     * Cancels the running request, then reloads page 0 with the current sortType, so a refresh
     * keeps the selected tab's order.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

        if (travelCall != null)
            travelCall.cancel();
        page = 0;
        travelCall = travelApi.GetTravels(longitude, latitude, keyword, city, origin, dealCategory, maxDistance, minPrice, maxPrice, sortType, page, AppConfig.retryLimit,isSpecialty);
        travelCall.enqueue(createCallBack(0));
    }

    /**
     * Cancels any request still in flight when the screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (travelCall != null) {
            travelCall.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(LocationEvent event) {
        ((ZalreRaApplication) (getApplication())).getLocationClient().stop();
        hasLocation = true;
        latitude = event.getLocation().getLatitude();
        longitude = event.getLocation().getLongitude();
        page = 0;
        travelCall = travelApi.GetTravels(longitude, latitude, keyword, city, origin, dealCategory, maxDistance, minPrice, maxPrice, sortType, page, AppConfig.retryLimit,isSpecialty);
        travelCall.enqueue(createCallBack(0));
        LogUtil.printDebug(latitude, longitude);
    }
}
