/*
 * Lists travel offers for the departure and destination passed in the launching intent, in a
 * two-column staggered grid inside a pull-to-refresh layout. initData reads the extras, creates
 * the API services, registers the activity as the pull handler and starts the banner request. A
 * pull, allowed only when the list is at its top, cancels any running list request and asks for
 * page 0. Each response goes to a callback object that createCallBack picks by request type.
 * Requests still running are cancelled in onDestroy.
 */
package com.zalrera.android.ui.travel;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import com.zalrera.android.AppConfig;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IBannerApiService;
import com.zalrera.android.api.ITravelApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.travel.adapter.TravelDestinationAdapter;
import com.zalrera.android.ui.travel.bean.TravelList;
import com.zalrera.android.util.Dimens;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import retrofit.Call;

/**
 * As the PtrHandler, the pull layout asks this class whether a refresh may start and tells it when
 * one begins.
 */
public class TravelDestinationActivity extends BaseActivity implements PtrHandler {
    @Bind(R.id.ptr)
    PtrClassicFrameLayout lvPull;

    @Bind(R.id.rv)
    RecyclerView rv;

    @Bind(R.id.lv_progress)
    LinearLayoutCompat lvProgress;

    @Bind(R.id.ll_nav_parent)
    LinearLayoutCompat llcNavParent;

    /**
     * 透明补偿
     */
    @Bind(R.id.status_bar_replace)
    View statusBarReplace;

    @Bind(R.id.title)
    TextView tvTitle;

    /**
     * Resolved from resources at bind time and set as the toolbar title text in initToolbar.
     */
    @BindString(R.string.experience)
    String strTitle;
    ITravelApiService travelApi = null;
    /**
     * Holds the latest list request so a new refresh or onDestroy can cancel it.
     */
    Call<TravelList> travelListCall = null;
    private IBannerApiService bannerApi = null;
    private Call<Banner> bannerCall = null;
    TravelDestinationAdapter adapter = null;
    /**
     * Page index sent with each list request; initData and onRefreshBegin reset it to 0.
     */
    int page = 0;
    /**
     * Filters sent with each list request; they stay empty when the intent has no extras.
     */
    String departure = "";
    String destination = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_destination;
    }

    @Override
    protected void initToolbar(@NonNull Toolbar toolbar) {
        getToolbarTitle().setText(strTitle);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isActivityImmerse() {
        // The status bar is transparent here, which is why setupStatusBar adds a placeholder of
        // the same height.
        return true;
    }

    /**
     * 5.x 及以上版本用占位控件补足透明状态栏的高度
     */
    private void setupStatusBar() {
        // Below API 21 the placeholder keeps whatever size and visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= 21) {
            statusBarReplace.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    Dimens.statusBarHeight
            ));
            statusBarReplace.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scales the scroll offset by 1.5 and maps it to an alpha: above 255 it returns the full
     * alpha, below 10 it returns 0, otherwise it returns the scaled offset times alpha/255. With
     * alpha 255: offset 5 gives 7.5, which is below 10, so 0; offset 100 gives 150; offset 200
     * gives 300, so 255.
     */
    final double computeAlpha(int positionY, int alpha) {
        if (positionY * 1.5 > 255) {
            return alpha;
        } else if (positionY * 1.5 < 10.0) {
            return 0.0;
        } else {
            double ratio = alpha / 255.0;
            return positionY * 1.5 * ratio;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any request still in flight when the screen is destroyed.
        if (travelListCall != null)
            travelListCall.cancel();
        if (bannerCall != null)
            bannerCall.cancel();
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    // 标题点击暂不处理
    @OnClick(R.id.title)
    void callBackTop() {
    }

    @Override
    protected void initData() {
        //页面传参
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // Bundle.getString returns null for a missing key, replacing the empty default.
            departure = extra.getString("departure");
            destination = extra.getString("destination");
        }

        travelApi = ZalreRaApplication.getInstance().getRetrofit().create(ITravelApiService.class);
        lvPull.setPtrHandler(this);
        page = 0;

        bannerApi = ZalreRaApplication.getInstance().getRetrofit().create(IBannerApiService.class);
        // Fetches the banner for the city stored in UserPrefs; the banner callback handles the
        // result.
        bannerCall = bannerApi.GetTravelBanner(UserPrefs.getInstance().getCity());
        bannerCall.enqueue(createCallBack(BannerCallBackType));
    }

    private static final int TravelsCallBackType = 0;
    private static final int BannerCallBackType = 1;

    @Override
    protected RequestCallBack createCallBack(int requestType) {
        // Any other request type gets null, so callers must pass one of the two constants above.
        switch (requestType) {
            case TravelsCallBackType:  //获取差旅列表信息（查询index=0））
                return new TravelDestinationListCallBack(this);

            case BannerCallBackType:
                return new TravelDestinationBannerCallBack(this);
        }
        return null;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // canScrollVertically(-1) is false only when the content cannot scroll further up, so a
        // pull starts a refresh only from the top of the list.
        return !content.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        page = 0;
        // Cancelling first keeps an older list response from arriving after the new one.
        if (travelListCall != null)
            travelListCall.cancel();
        // Asks for the current page, which is 0 here, filtered by destination and departure; the
        // other arguments are fixed values.
        travelListCall = travelApi.GetTravels(0.0, 0.0, null, destination, departure, 0, 0, 0, 0, 0, page, AppConfig.retryLimit + 2, false);
        travelListCall.enqueue(createCallBack(TravelsCallBackType));
    }

    @Override
    protected void initViews() {
        // Sizes the status bar placeholder before the list is set up.
        setupStatusBar();
        // The grid has two columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new TravelDestinationAdapter(this);
        adapter.setStaggered(true);
        // The adapter hands retry requests to a listener that holds this activity.
        adapter.setOnRetryListener(new TravelDestinationRetryListener(this));
        rv.setAdapter(adapter);
        // Two separate scroll listeners are added, and each receives every scroll event of the
        // grid.
        rv.addOnScrollListener(new TravelDestinationScrollListener(this));
        rv.addOnScrollListener(new TravelDestinationLoadMoreListener(this));
    }

    boolean refreshing;

}
