/*
 * Screen that shows travel banners in a pull-to-refresh list with its own immersive header instead
 * of a toolbar. initData creates the banner API and requests banners for the user's saved city.
 * onRefreshBegin repeats that request, and the replies go to the callbacks chosen by
 * createCallBack. bannerCall and pendingCall are both cancelled in onStop and onDestroy.
 */
package com.zalrera.android.ui.travel;

import android.os.Build;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IBannerApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.travel.adapter.TravelAdapter;
import com.zalrera.android.util.Dimens;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import retrofit.Call;

/**
 * 游玩页面
 */
public class TravelActivity extends BaseActivity implements PtrHandler {

    IBannerApiService bannerApi = null;


    @Bind(R.id.lv_pull)
    PtrClassicFrameLayout lvPull;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.lv_progress)
    LinearLayoutCompat lvProgress;


    private Call<Banner> bannerCall = null;
    /**
     * Second outstanding banner call, kept so onStop and onDestroy can cancel it as well.
     */
    Call<Banner> pendingCall = null;
    TravelAdapter travelAdapter = null;
    /**
     * Page index; reset to 0 before each first-page banner request.
     */
    int page = 0;

    @Bind(R.id.llc_nav_parent)
    LinearLayoutCompat llcNavParent;

    @Bind(R.id.status_bar_replace)
    View statusBarReplace;

    @Bind(R.id.tv_tab_title)
    TextView tvTiele;

    /**
     * Scales the offset by 1.5. Offsets up to 6 give 0 (under 10 after scaling), and offsets above
     * 170 give max (over 255). For max 255 and offset 100 the result is 150.
     */
    final double calcAlpha(int dialtion, int max) {
        //把滚动偏移量换算成0到max之间的透明度
        return dialtion * 1.5 > 255 ? max : dialtion * 1.5 < 10 ? 0 : (max / 255) * dialtion * 1.5;
    }

    /**
     * On API 21 and later, sizes the placeholder view to the status bar height and makes it
     * visible; earlier versions leave it untouched.
     */
    private void initStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimens.statusBarHeight);
            statusBarReplace.setLayoutParams(lp);
            statusBarReplace.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel;
    }

    /**
     * Position 0 gives the initial-banner callback and 1 the list callback; any other value
     * returns null.
     */
    @Override
    protected RequestCallBack createCallBack(int callPosition) {
        RequestCallBack callBack = null;
        switch (callPosition) {
            case 0:
                callBack = new TravelBannerInitCallBack(this);
                break;
            case 1:
                callBack = new TravelBannerListCallBack(this);
                break;

        }
        return callBack;
    }

    @OnClick(R.id.btn_left)
    void back() {
        onBackPressed();
    }


    /**
     * bannerApi is created here because both this request and onRefreshBegin depend on it.
     */
    @Override
    protected void initData() {

        bannerApi = ZalreRaApplication.getInstance().getRetrofit().create(IBannerApiService.class);
        page = 0;
        bannerCall = bannerApi.GetTravelBanner(UserPrefs.getInstance().getCity());
        bannerCall.enqueue(createCallBack(0));


    }

    /**
     * Allows pull-to-refresh only while the list cannot scroll further up.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View contentView, View header) {

        return !contentView.canScrollVertically(-1);
    }

    /**
     * Wires the list: layout manager and adapter, this activity as the refresh handler, horizontal
     * moves ignored by the pull layout, and two scroll listeners.
     */
    @Override
    protected void initViews() {
        initStatusBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        travelAdapter = new TravelAdapter(this);
        travelAdapter.setOnRetryListener(new TravelBannerRetryListener(this));
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(travelAdapter);
        lvPull.setPtrHandler(this);
        lvPull.disableWhenHorizontalMove(true);
        rv.addOnScrollListener(new TravelBannerLoadMoreListener(this));


        rv.addOnScrollListener(new TravelScrollListener(this));
    }

    boolean bannerLoaded = false;

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isActivityImmerse() {
        return true;
    }

    /**
     * Cancels both calls so no banner request outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerCall != null) {
            bannerCall.cancel();
        }
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

    /**
     * Restarts from page 0 with the same city lookup as initData, so a refresh refetches the first
     * page.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        page = 0;
        bannerCall = bannerApi.GetTravelBanner(UserPrefs.getInstance().getCity());
        bannerCall.enqueue(createCallBack(0));
    }

    /**
     * Applies the same cancellations as onDestroy whenever the screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (bannerCall != null) {
            bannerCall.cancel();
        }
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }
}
