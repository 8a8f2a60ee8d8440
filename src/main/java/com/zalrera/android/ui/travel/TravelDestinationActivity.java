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
import com.zalrera.android.api.net.RetrofitError;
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
import retrofit.Response;

/**
 * Travel list filtered by the departure and destination extras. It shows in a two-column staggered
 * grid with pull-to-refresh and loads more pages as the user scrolls. The first list request is
 * sent only after the banner request succeeds.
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

    @BindString(R.string.experience)
    String strTitle;
    ITravelApiService travelApi = null;
    Call<TravelList> travelListCall = null;
    private IBannerApiService bannerApi = null;
    private Call<Banner> bannerCall = null;
    TravelDestinationAdapter adapter = null;
    int page = 0;
    String departure = "";
    String destination = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_destination;
    }

    @Override
    protected void setupToolbar(@NonNull Toolbar toolbar) {
        getToolbarTitle().setText(strTitle);
    }

    @Override
    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected boolean isActivityImmerse() {
        return true;
    }

    /**
     * 5.x 及以上版本用占位控件补足透明状态栏的高度
     */
    private void setupStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            statusBarReplace.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    Dimens.statusBarHeight
            ));
            statusBarReplace.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the scroll offset to a nav bar alpha that grows by 1.5 per pixel. With alpha 255:
     * offset 4 gives 6, which is under 10, so the result is 0. Offset 100 gives 150. Offset 200
     * gives 300, which is above 255, so 255 is returned.
     */
    final double computeAlpha(int positionY, int alpha) {
        if (positionY * 1.5 > 255) {
            return alpha;
        } else if (positionY * 1.5 < 10.0) {
            return 0.0;
        } else {
            double radio = alpha / 255;
            return positionY * 1.5 * radio;
        }

    }

    @Override
    protected void onDestroy() {
        // Pending list and banner requests are cancelled so their callbacks don't reach views
        // after the screen is destroyed.
        super.onDestroy();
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
        // With no extras, both filters stay empty strings. If a bundle is passed without one of
        // the keys, that filter becomes null.
        if (extra != null) {
            departure = extra.getString("departure");
            destination = extra.getString("destination");
        }

        travelApi = ZalreRaApplication.getInstance().getRetrofit().create(ITravelApiService.class);
        lvPull.setPtrHandler(this);
        page = 0;

        bannerApi = ZalreRaApplication.getInstance().getRetrofit().create(IBannerApiService.class);
        // The banner is fetched for the city in UserPrefs. Its success callback is what starts the
        // first list request.
        bannerCall = bannerApi.GetTravelBanner(UserPrefs.getInstance().getCity());
        bannerCall.enqueue(createCallBack(BannerCallBackType));
    }

    private static final int TravelsCallBackType = 0;
    private static final int BannerCallBackType = 1;

    @Override
    protected RequestCallBack createCallBack(int requestType) {
        switch (requestType) {
            case TravelsCallBackType:  //获取差旅列表信息（查询index=0））
                return new RequestCallBack<TravelList>() {
                    @Override
                    public void success(TravelList travelList, Response response) {
                        // The pull header is released on every reply, even when Data is null.
                        lvPull.refreshComplete();
                        if (travelList.Data != null) {
                            lvProgress.setVisibility(View.GONE);
                            if (adapter.getItemCount() < travelList.TotalCount / travelList.PageSize)
                                adapter.setShowFooter(true);
                            // A first-page, refresh or retry reply replaces the current items
                            // rather than adding to them.
                            adapter.getTravelData().clear();
                            // page holds the server's page number, so the scroll loader next asks
                            // for page + 1.
                            page = travelList.Page;
                            adapter.setShowRetry(false);
                            adapter.append(travelList.Data);
                            // An empty reply marks the list as ended, so the scroll loader stops
                            // asking.
                            if (travelList.Data.isEmpty()) {
                                adapter.setReachedBottom(true);
                                adapter.setShowRetry(false);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the retry row is shown, and tapping it resends the request
                        // for the current page.
                        super.failure(error);
                        lvProgress.setVisibility(View.GONE);
                        adapter.setShowRetry(true);
                        adapter.notifyDataSetChanged();
                        lvPull.refreshComplete();
                    }
                };

            case BannerCallBackType:
                return new RequestCallBack<Banner>() {
                    @Override
                    public void success(Banner banner, Response response) {
                        // The banner reply itself is not read here. Its success only chains the
                        // list request for the current page.
                        travelListCall = travelApi.GetTravels(0.0, 0.0, null, destination, departure, 0, 0, 0, 0, 0, page, AppConfig.retryLimit + 2, false);
                        travelListCall.enqueue(createCallBack(TravelsCallBackType));
                    }
                };
        }
        // Unknown request types get null.
        return null;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh is allowed only while the list cannot scroll further up, that is, while
        // it sits at its top.
        return !content.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh always restarts from page 0, and its reply clears the adapter before
        // appending.
        page = 0;
        travelListCall = travelApi.GetTravels(0.0, 0.0, null, destination, departure, 0, 0, 0, 0, 0, page, AppConfig.retryLimit + 2, false);
        travelListCall.enqueue(createCallBack(TravelsCallBackType));
    }

    @Override
    protected void initView() {
        setupStatusBar();
        // The grid has two columns. findLastVisibleItemPositions below passes new int[2], one slot
        // per span.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new TravelDestinationAdapter(this);
        adapter.setStaggered(true);
        adapter.setOnRetryListener(new TravelDestinationAdapter.OnRetryListener() {
            @Override
            public void onRetry() {
                adapter.setShowRetry(false);
                adapter.notifyDataSetChanged();

                // Retry reuses the first-load callback, so a successful reply clears the list
                // before appending the page named by page.
                travelListCall = travelApi.GetTravels(0.0, 0.0, null, destination, departure, 0, 0, 0, 0, 0, page, AppConfig.retryLimit + 2, false);
                travelListCall.enqueue(createCallBack(TravelsCallBackType));
            }
        });
        rv.setAdapter(adapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Alpha follows the total scroll offset rather than dy, so it is the same
                // whichever way the user reached that position.
                int scrollY = recyclerView.computeVerticalScrollOffset();
                llcNavParent.setAlpha((float) computeAlpha(scrollY, 255));

            }
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int[] visibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(new int[2]);
                // Sum of the last visible positions in both columns. It is compared with the item
                // count minus AppConfig.ThresholdNumber.
                int visibleItemCount = visibleItemPosition[0] + visibleItemPosition[1];
                // Loads more only when near the end, the list hasn't ended, and no retry row is
                // showing.
                if (visibleItemCount + AppConfig.ThresholdNumber >= totalItemCount &&
                        !adapter.isReachedBottom() &&
                        !adapter.isShowRetry()) {
                    // refreshing keeps only one page request in flight at a time. Both callbacks
                    // reset it.
                    if (!refreshing) {
                        refreshing = true;
                        // This local call is separate from the travelListCall field.
                        Call<TravelList> travelListCall = travelApi.GetTravels(0.0, 0.0, null, destination, departure, 0, 0, 0, 0, 0, page + 1, AppConfig.retryLimit + 2, false);
                        travelListCall.enqueue(new RequestCallBack<TravelList>() {
                            @Override
                            public void success(TravelList travelList, Response response) {

                                adapter.setShowRetry(false);
                                adapter.setLoading(false);
                                adapter.setShowFooter(false);
                                // page advances only on a non-empty reply. An empty reply shows
                                // the footer instead.
                                if (travelList.Data != null && !travelList.Data.isEmpty()) {
                                    adapter.append(travelList.Data);
                                    page = travelList.Page;
                                }else
                                {
                                    adapter.showFooter();
                                }
                                refreshing = false;
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                super.failure(error);
                                adapter.setLoading(false);
                                adapter.setShowRetry(true);
                                adapter.notifyDataSetChanged();
                                // Scrolls to the end so the retry row just turned on comes into
                                // view.
                                rv.smoothScrollToPosition(adapter.getItemCount());
                                refreshing = false;
                            }
                        });
                    }
                }
            }
        });
    }

    boolean refreshing;

}
