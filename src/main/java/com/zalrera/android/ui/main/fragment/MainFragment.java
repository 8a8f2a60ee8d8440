/*
 * Home screen fragment: a pull-to-refresh list of home items under a top bar with city, QR map and
 * search entries. Once a location is known, either from the application or from a LocationEvent,
 * it requests the city list with the default city. Picking a city through SelectedCityEvent saves
 * it and requests the index banner for that city id. createCallBack maps small type codes to
 * response handlers, while latitude, longitude, hasLocation and pageIndex are shared by the
 * location, city and refresh paths. Views are bound in onCreateView and cleared in onDestroyView,
 * which is why the city handler checks title for null.
 */
package com.zalrera.android.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IBannerApiService;
import com.zalrera.android.api.ICityApiService;
import com.zalrera.android.api.ICommonApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseFragment;
import com.zalrera.android.bean.AppCityConfig;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.bean.CityAndDefault;
import com.zalrera.android.cache.CacheEntry;
import com.zalrera.android.cache.CacheManager;
import com.zalrera.android.dialog.SearchDialogFragment;
import com.zalrera.android.event.LocationEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.city.CityListActivity;
import com.zalrera.android.ui.main.MainActivity;
import com.zalrera.android.ui.main.adapter.MainItemAdapter;
import com.zalrera.android.ui.main.event.SelectedCityEvent;
import com.zalrera.android.ui.web.WebActivity;
import com.zalrera.android.util.Dimens;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

public class MainFragment extends BaseFragment implements PtrHandler {

    /**
     * Also the key under which the pull header stores its last update time.
     */
    private static final String TAG = MainFragment.class.getSimpleName();

    @Bind(R.id.container)
    LinearLayoutCompat container;
    @Bind(R.id.rv)
    RecyclerView rv;
    MainActivity activity;
    MainItemAdapter adapter;
    /**
     * Reset to 0 on each new location, city choice or refresh.
     */
    int pageIndex = 0;

    @Bind(R.id.ll_qrcode)
    ImageView ivQrcode;
    @Bind(R.id.llc_nav_parent)
    LinearLayoutCompat llcNavParent;
    @Bind(R.id.layout)
    PtrClassicFrameLayout layout;

    @Bind(R.id.lvProgress)LinearLayoutCompat lvProgress;

    IBannerApiService bannerApiService;
    Call<Banner> bannersCall;
    Call<Banner> indexBannerCall;
    ICommonApiService commonApiService;
    Call<AppCityConfig> cityConfigCall;
    CacheEntry bannerCache;
    boolean loading;
    boolean initialized;

    @Bind(R.id.tv_title)TextView title;

    @Bind(R.id.llc_city)
    LinearLayoutCompat city;

    @Bind(R.id.fl_main_parent)
    FrameLayout mainParent;

    private ICityApiService cityApiService;
    private Call<CityAndDefault> citiesCall;

    CityAndDefault cityAndDefault;
    AppCityConfig cityConfig;

    /**
     * Zero until a location or city supplies coordinates; hasLocation tells whether they are real.
     */
    private double latitude = 0;
    private double longitude = 0;


    /**
     * Gates pull-to-refresh in checkCanDoRefresh; every path that supplies coordinates sets it to
     * true.
     */
    private boolean hasLocation = false;


    @Bind(R.id.view_status_bar_replace)View statusBarReplace;

    /**
     * Maps scroll offset y to an alpha up to f. If y * 1.5 is above 255 the result is f, and below
     * 10 it is 0. Otherwise it is f / 255 * y * 1.5, with the division done on ints first. For f =
     * 255 and y = 100, 150 falls in between, so the result is 1 * 100 * 1.5 = 150.
     */
    final double getNavAlpha(int y, int f){
        if(y * 1.5 > 255){
            return f;
        }else if(y * 1.5 < 10){
            return 0;
        }else{
            return f / 255 * y * 1.5;
        }
    }

    /**
     * Sizes the status bar placeholder to the status bar height. This happens only on Lollipop and
     * later, when the activity is immersive, and while the placeholder has no height yet. It reads
     * activity, so initViews must set that first.
     */
    private void updateStatusBarHeight(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            if(this.activity.isActivityImmerse()){
                //添加view
                if(statusBarReplace.getHeight() <= 0){
                    //没有高度才执行 ， 否则会影响到其他的界面
                    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, Dimens.statusBarHeight);
                    statusBarReplace.setLayoutParams(params);
                    statusBarReplace.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Opens the web screen with a map page address built from the saved city id, passed under
     * "url_key".
     */
    @OnClick(R.id.ll_qrcode)
    void ClickQRCode(){
        Bundle bundle = new Bundle();
        bundle.putString("url_key", "http://map.example/content/map/map_" + UserPrefs.getInstance().getCity() + ".html");
        ActivityNavigator.startWithBundle(bundle, getActivity(), WebActivity.class);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Type codes: 0 BannerCallBack, 1 IndexBannerCallBack, 2 CityDefaultCallBack and 3
     * AppCityConfigCallBack; any other code returns null. Codes 2 and 3 also dismiss the
     * activity's waiting dialog when the callback is made, just before the request is enqueued.
     */
    @Override
    protected RequestCallBack createCallBack(int type) {
        RequestCallBack mCallBack = null;
        switch (type) {
            case 0: {
                mCallBack = new BannerCallBack(this);
                break;
            }
            case 1: {
                mCallBack = new IndexBannerCallBack(this);
                break;
            }
            case 2: {
                activity.dismissWaitingDialog();
                mCallBack = new CityDefaultCallBack(this);
                break;
            }
            case 3: {
                activity.dismissWaitingDialog();
                mCallBack = new AppCityConfigCallBack(this);
                break;
            }
        }
        return mCallBack;
    }

    @Override
    protected void initViews() {
        // Cast first, because updateStatusBarHeight and the dialog calls use it; a host other than
        // MainActivity throws ClassCastException.
        activity = (MainActivity) getActivity();
        updateStatusBarHeight();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        adapter = new MainItemAdapter(getActivity());
        adapter.setOnRetryListener(new BannerRetryListener(this));
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        rv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // This fragment decides when a pull may start and what a refresh does.
        layout.setPtrHandler(this);
        layout.disableWhenHorizontalMove(true);
        layout.getHeader().setLastUpdateTimeKey(TAG);

        rv.addOnScrollListener(new BannerLoadMoreListener(this));
        rv.addOnScrollListener(new NavScrollListener(this));
    }

    /**
     * Creates the three Retrofit services that every later request uses. It then either requests
     * the cities with default at the known position or starts the location client. In the second
     * case onUserEvent(LocationEvent) sends the same request once a fix arrives.
     */
    @Override
    protected void initData() {
        bannerCache = CacheManager.getInstance().getByTag(MainInterface.GET_INDEX_BANNER.getStrValue());
        bannerApiService = ZalreRaApplication.getInstance().getRetrofit().create(IBannerApiService.class);
        commonApiService = ZalreRaApplication.getInstance().getRetrofit().create(ICommonApiService.class);
        cityApiService = ZalreRaApplication.getInstance().getRetrofit().create(ICityApiService.class);


        if (ZalreRaApplication.getInstance().hasLocation()) {
            hasLocation = true;
            latitude = ZalreRaApplication.getInstance().getLatitude();
            longitude = ZalreRaApplication.getInstance().getLongitude();
            pageIndex = 0;
            // Longitude goes before latitude in this call; the two flags are passed as strings.
            citiesCall = cityApiService.GetCitiesAndDefault(longitude, latitude, "false", "true");
            citiesCall.enqueue(createCallBack(2));
        }else{
            ((ZalreRaApplication)getActivity().getApplication()).getLocationClient().start();
        }
    }

    @Override
    protected boolean isEventsEnabled() {
        return true;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the @Bind fields and click handlers; onDestroyView clears them again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return hasLocation && !content.canScrollVertically(-1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (getActivity() instanceof MainActivity) {
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    /**
     * Cancels any pending bannersCall, then requests the index banner for the saved city; the
     * reply goes to the type 0 handler, BannerCallBack.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (bannersCall != null)
            bannersCall.cancel();
        pageIndex = 0;
        indexBannerCall = bannerApiService.GetIndexBanner(UserPrefs.getInstance().getCity());
        indexBannerCall.enqueue(createCallBack(0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on each resume; the height check inside skips the work once the placeholder
        // has a height.
        updateStatusBarHeight();
    }

    /**
     * Runs on the main thread when a location fix arrives. It stores the fix, requests the cities
     * with default, then stops the location client that initData or showCities started.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(LocationEvent event){
        hasLocation = true;
        latitude = event.getLocation().getLatitude();
        longitude = event.getLocation().getLongitude();
        pageIndex = 0;
        citiesCall = cityApiService.GetCitiesAndDefault(longitude, latitude,"false", "true");
        citiesCall.enqueue(createCallBack(2));
        ((ZalreRaApplication)getActivity().getApplication()).getLocationClient().stop();
    }

    /**
     * Saves the chosen city id and name in UserPrefs and its coordinates and name in the
     * application. Later reads such as the QR map address and pull refresh then use this city.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(SelectedCityEvent event){
        hasLocation = true;
        latitude = event.Latitude;
        longitude = event.Longitude;
        pageIndex = 0;
        UserPrefs.getInstance().setCity(event.ID);
        UserPrefs.getInstance().setCityName(event.Name);
        ZalreRaApplication.getInstance().setLatitude(event.Latitude);
        ZalreRaApplication.getInstance().setLongitude(event.Longitude);
        ZalreRaApplication.getInstance().setCity(event.Name);

        // title is null while the view is unbound, and the event can arrive then.
        if(title != null){
            title.setText(event.Name);
        }

        // Uses event.ID directly; the reply goes to the type 0 handler.
        indexBannerCall = bannerApiService.GetIndexBanner(event.ID);
        indexBannerCall.enqueue(createCallBack(0));
    }

    /**
     * When the cities response is fully present, opens the city list with its Data under
     * CityAndDefault.BUNDLE_KEY. Otherwise it shows a waiting dialog and repeats the location path
     * of initData to fetch the response again.
     */
    @OnClick(R.id.llc_city)
    void showCities(){
        if(cityAndDefault != null && cityAndDefault.Data != null && cityAndDefault.Data.CityDTOs != null){
            Bundle bundle = new Bundle();
            bundle.putSerializable(CityAndDefault.BUNDLE_KEY, cityAndDefault.Data);
            ActivityNavigator.startWithBundle(bundle, getActivity(), CityListActivity.class);
        }else{ //如果暂时没有，则重新获取
            activity.showWaitingDialog("重新定位中...");
            if (ZalreRaApplication.getInstance().hasLocation()) {
                hasLocation = true;
                latitude = ZalreRaApplication.getInstance().getLatitude();
                longitude = ZalreRaApplication.getInstance().getLongitude();
                pageIndex = 0;
                citiesCall = cityApiService.GetCitiesAndDefault(longitude, latitude, "false", "true");
                citiesCall.enqueue(createCallBack(2));
            }else{
                ((ZalreRaApplication)getActivity().getApplication()).getLocationClient().start();
            }
        }
    }

    /**
     * Reuses a fragment already tagged "Search" if the manager has one, else makes a new one with
     * argument 1, then adds it under that tag.
     */
    @OnClick(R.id.llc_my_search)
    void showSearch(){
        SearchDialogFragment dialogFragment = (SearchDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("Search");
        if(dialogFragment == null){
            dialogFragment = SearchDialogFragment.newInstance(1);
        }

        getActivity().getSupportFragmentManager().beginTransaction().add(dialogFragment, "Search").commit();
    }

    /**
     * Names for the screen's requests; the GET_INDEX_BANNER string is the tag initData uses to
     * look up bannerCache.
     */
    public enum MainInterface {
        GET_INDEX_BANNER("getIndexBanner"),
        GET_BANNER("getBanner"),
        GET_CITIES_DEFAULT("getCitiesDefault"),
        GET_APP_CITY_CONFIG("getAppCityConfig");

        private String strValue;

        MainInterface(String type){
            this.strValue = type;
        }

        public String getStrValue() {
            return strValue;
        }
    }
}
