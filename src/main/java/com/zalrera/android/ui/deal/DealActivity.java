/*
 * Lists deals near a location in a pull-to-refresh RecyclerView with four sort tabs. The location
 * comes from intent extras, from the application's stored fix, or from a LocationEvent after the
 * location client is started. Each of these paths stores the coordinates here and in the adapter
 * and requests page 0. Pull-to-refresh, sortBy and a location event all rebuild the same
 * GetDealsFilter call from the shared filter fields, replace call and enqueue a DealListCallBack.
 * firstLoad decides whether marking a tab selected also reloads.
 */
package com.zalrera.android.ui.deal;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IDealApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.event.LocationEvent;
import com.zalrera.android.ui.deal.adapter.DealAdapter;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.base.log.LogUtil;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

/***
 * @Description: 优选房源页面
 */
public class DealActivity extends BaseActivity implements PtrHandler {

    public static final int FRAGMENT_ONE = 0;
    public static final int FRAGMENT_TWO = 1;
    public static final int FRAGMENT_THREE = 2;
    public static final int FRAGMENT_FOUR = 3;

    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.lv_progress)
    LinearLayoutCompat lvProgress;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.lv_pull)
    PtrClassicFrameLayout lvPull;
    /**
     * The adapter is created in initViews and is used by initData, so initViews must run first.
     */
    DealAdapter adapter = null;
    /**
     * Both stay 0 until one of the location paths sets them; they are sent as they are in every
     * request.
     */
    double latitude = 0;
    double longitude = 0;
    /**
     * Stays false until coordinates are known; checkCanDoRefresh refuses pulls while it is false,
     * so pulling cannot send a request with the 0,0 defaults.
     */
    private boolean locationReady = false;

    /**
     * Every path shown here resets this to 0 before requesting, so those requests ask for the
     * first page.
     */
    int page = 0;
    IDealApiService dealApi = null;
    Call<Local> call = null;

    /**
     * Filter values passed unchanged into every GetDealsFilter call; of these, only sortType is
     * changed in this class, by sortBy.
     */
    boolean onlyAvailable = false;
    String city = "";
    String district = "";
    int minPrice = 0;
    int maxPrice = 0;
    int minStar = 0;
    int maxStar = 0;
    int categoryId = 0;
    /**
     * Starts at Price, matching tab 0, which initData marks as selected.
     */
    int sortType = EnumUtils.SortTypeEnum.Price.getIntValue();
    String keyword = "";
    /**
     * Set to true before each load path here. While it is true, updateTabState only recolours a
     * tab and does not call sortBy.
     */
    boolean firstLoad;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal;
    }

    @Override
    protected void initToolbar(Toolbar view) {
        getToolbarTitle().setText(R.string.deal_main_title);
    }

    @Override
    protected RequestCallBack createCallBack(int id) {
        return new DealListCallBack(this);
    }

    @Override
    protected void initData() {
        dealApi = ZalreRaApplication.getInstance().getRetrofit().create(IDealApiService.class);
        Bundle bundle = getIntent().getExtras();
        // Extras take precedence over the application's stored location; Bundle.getDouble reads a
        // missing key as 0.0.
        if (bundle != null) {
            locationReady = true;
            firstLoad = true;
            latitude = bundle.getDouble("latitude");
            longitude = bundle.getDouble("longitude");
            adapter.setLatitude(latitude);
            adapter.setLongitude(longitude);
            page = 0;
            call = dealApi.GetDealsFilter(longitude, latitude, onlyAvailable, keyword, city, district, minPrice, maxPrice, minStar, maxStar, categoryId, sortType, page);
            call.enqueue(createCallBack(0));
        } else {
            if (ZalreRaApplication.getInstance().hasLocation()) {
                locationReady = true;
                firstLoad = true;
                getToolbarTitle().setText(R.string.deal_main_title);
                latitude = ZalreRaApplication.getInstance().getLatitude();
                longitude = ZalreRaApplication.getInstance().getLongitude();
                adapter.setLatitude(latitude);
                adapter.setLongitude(longitude);
                page = 0;
                call = dealApi.GetDealsFilter(longitude, latitude, onlyAvailable, keyword, city, district, minPrice, maxPrice, minStar, maxStar, categoryId, sortType, page);
                call.enqueue(createCallBack(0));
            } else {
                // With no location yet, locationReady stays false, so pulls are refused and the
                // request is left to onUserEvent.
                firstLoad = true;
                ((ZalreRaApplication) getApplication()).getLocationClient().start();
            }
        }
        // Tab 0 is highlighted here. firstLoad is already true on every path above, so
        // this does not issue another request.
        getToolbarTitle().setOnClickListener(new ScrollToTopListener(this));
        updateTabState(tabLayout.getTabAt(0), true);
    }

    /**
     * Reloads page 0 with the sort for sortIndex: 0 Price, 1 None, 2 Distance, 3 SaleNumber. For
     * example, sortBy(2) sets the Distance value and requests page 0 with it. Any other index
     * keeps the current sortType but still shows the waiting dialog and reloads. Because firstLoad
     * is set first, a later updateTabState call does not sort again.
     */
    void sortBy(int sortIndex) {
        firstLoad = true;
        showWaitingDialog();
        page = 0;
        switch (sortIndex) {
            case 0:
                sortType = EnumUtils.SortTypeEnum.Price.getIntValue();
                break;
            case 1:
                sortType = EnumUtils.SortTypeEnum.None.getIntValue();
                break;
            case 2:
                sortType = EnumUtils.SortTypeEnum.Distance.getIntValue();
                break;
            case 3:
                sortType = EnumUtils.SortTypeEnum.SaleNumber.getIntValue();
                break;
        }
        call = dealApi.GetDealsFilter(longitude, latitude, onlyAvailable, keyword, city, district, minPrice, maxPrice, minStar, maxStar, categoryId, sortType, page);
        call.enqueue(createCallBack(0));
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                     View header) {
        // Allows a pull only once a location is known and the list is at its top, where
        // canScrollVertically(-1) is false.
        return (locationReady && !(content.canScrollVertically(-1))) ? true : false;
    }

    @Override
    protected void initViews() {
        // titles must be set before initTabs and getTabCustomView read it. Its order fixes tab
        // positions 0 to 3, which updateTabState and sortBy rely on.
        titles = new String[]{"推荐", "最新", "距离", "销量"};
        LinearLayoutManager ll = new LinearLayoutManager(this);
        adapter = new DealAdapter(this);
        rv.setLayoutManager(ll);
        rv.setAdapter(adapter);
        adapter.setOnRetryListener(new DealRetryListener(this));
        lvPull.setPtrHandler(this);
        lvPull.disableWhenHorizontalMove(true);
        rv.addOnScrollListener(new DealLoadMoreScrollListener(this));
        initTabs();
    }

    /**
     * Recolours one tab. When flag is true and firstLoad is false, it also reloads through
     * sortBy(position). The four cases differ only in that index, and a tab without a custom view
     * or with a position above 3 is left untouched. For example, tab 2 with flag true and
     * firstLoad false is coloured color_ff00 and calls sortBy(2); tab 0 with flag false is just
     * coloured color_3333.
     */
    final void updateTabState(TabLayout.Tab tab, boolean flag) {
        View customView = tab.getCustomView();
        int position = tab.getPosition();
        if (customView != null) {
            ImageView tabIv = (ImageView) customView.findViewById(R.id.tab_iv);
            TextView tabTv = (TextView) customView.findViewById(R.id.title);

            switch (position) {
                case 0:
                    tabTv.setText(titles[position]);
                    if (flag) {
                        tabTv.setTextColor(getResources().getColor(R.color.color_ff00));
                        if (!firstLoad)
                            sortBy(0);
                    } else
                        tabTv.setTextColor(getResources().getColor(R.color.color_3333));
                    break;

                case 1:
                    tabTv.setText(titles[position]);
                    if (flag) {
                        tabTv.setTextColor(getResources().getColor(R.color.color_ff00));
                        if (!firstLoad)
                            sortBy(1);
                    } else
                        tabTv.setTextColor(getResources().getColor(R.color.color_3333));
                    break;

                case 2:
                    tabTv.setText(titles[position]);
                    if (flag) {
                        tabTv.setTextColor(getResources().getColor(R.color.color_ff00));
                        if (!firstLoad)
                            sortBy(2);
                    } else
                        tabTv.setTextColor(getResources().getColor(R.color.color_3333));
                    break;
                case 3:
                    tabTv.setText(titles[position]);
                    if (flag) {
                        tabTv.setTextColor(getResources().getColor(R.color.color_ff00));
                        if (!firstLoad)
                            sortBy(3);
                    } else
                        tabTv.setTextColor(getResources().getColor(R.color.color_3333));
                    break;
            }
        }
    }

    private String[] titles;

    /**
     * 初始化TAB选项
     */
    private void initTabs() {
        // Tab 0 is added as selected and the rest as unselected. The select listener is attached
        // only after the loop, so this first selection reaches no listener and sends no request.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            if (i == 0)
                tabLayout.addTab(tab.setCustomView(getTabCustomView(i)), true);
            else
                tabLayout.addTab(tab.setCustomView(getTabCustomView(i)), false);
        }
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setOnTabSelectedListener(new DealTabSelectListener(this));
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    /**
     * Inflates tab_item with no parent, shows the caption titles[p] and hides the icon;
     * updateTabState later finds the caption by R.id.title.
     */
    public View getTabCustomView(int p) {
        View v = LayoutInflater.from(this).inflate(
                R.layout.tab_item, null);
        TextView tv = (TextView) v.findViewById(R.id.title);
        tv.setText(titles[p]);
        ImageView img = (ImageView) v.findViewById(R.id.tab_iv);
        img.setVisibility(View.GONE);
        return v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through DealActivity$$ViewBinder after the base class's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != call) {
            call.cancel();
        }
    }


    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Abandons any request still in flight before the refreshed page-0 request replaces call.
        if (call != null)
            call.cancel();
        page = 0;
        call = dealApi.GetDealsFilter(longitude, latitude, onlyAvailable, keyword, city, district, minPrice, maxPrice, minStar, maxStar, categoryId, sortType, page);
        call.enqueue(createCallBack(0));
        firstLoad = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen cancels the request and stops the location client if it is still
        // running.
        if (null != call) {
            call.cancel();
        }
        if (((ZalreRaApplication) getApplication()).getLocationClient().isStarted())
            ((ZalreRaApplication) getApplication()).getLocationClient().stop();
    }

    /**
     * Runs on the main thread for each LocationEvent. It stops the location client, stores the fix
     * here and in the adapter, and marks the location ready so pulls are allowed. It then requests
     * page 0 with the current filters and sort.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(LocationEvent event) {
        ((ZalreRaApplication) getApplication()).getLocationClient().stop();
        locationReady = true;
        firstLoad = true;
        latitude = event.getLocation().getLatitude();
        longitude = event.getLocation().getLongitude();
        adapter.setLongitude(longitude);
        adapter.setLatitude(latitude);
        page = 0;
        call = dealApi.GetDealsFilter(longitude, latitude, onlyAvailable, keyword, city, district, minPrice, maxPrice, minStar, maxStar, categoryId, sortType, page);
        call.enqueue(createCallBack(0));
        LogUtil.printDebug(latitude, longitude);
    }
}
