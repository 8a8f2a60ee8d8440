/*
 * Shows the user's score records as a paged list under a one-image banner, with pull-to-refresh.
 * initViews attaches this handler and the list adapter. initData then creates the user API, adds a
 * load-more scroll listener, schedules the first auto-refresh and builds the banner. A refresh
 * cancels the tracked call, resets page to 0 and sets loading before it enqueues a request
 * answered by MyScoreRecordsCallBack. The load-more listener and the auto-refresh task are both
 * handed this activity, and onDestroy cancels any tracked call.
 */
package com.zalrera.android.ui.score;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.adapter.ImageAdapter;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.score.adapter.MyScoreListAdapter;
import com.zalrera.android.ui.score.bean.UserScore;
import com.zalrera.android.util.Dimens;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

public class MyScoreActivity extends BaseActivity implements PtrHandler {

    @Bind(R.id.list_view)
    RecyclerView mRecyclerView = null;
    @Bind(R.id.list_view_pull)
    PtrClassicFrameLayout refreshLayout;
    @Bind(R.id.my_score_banner)
    SliderBanner sliderBanner;
    /**
     * adapter feeds the banner and listAdapter feeds the record list. The two are separate.
     */
    public ImageAdapter adapter = null;
    MyScoreListAdapter listAdapter = null;
    IUserApiService userApi = null;
    int page = 0;
    Call<UserScore> scoreCall = null;
    /**
     * loading is set to true each time a refresh starts.
     */
    boolean loading = false;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // The toolbar argument is not used. The title is set through getToolbarTitle to a fixed
        // string.
        getToolbarTitle().setText("我的积分");
    }

    @Override
    protected int getLayoutId() {
        return 2130968827;
    }

    @Override
    protected RequestCallBack createCallBack(int taskID) {
        // Each call builds a new records callback bound to this activity. taskID is not used.
        return new MyScoreRecordsCallBack(this);
    }

    @Override
    protected void initData() {
        userApi = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
        // This listener is added here in initData, not in initViews with the adapter.
        mRecyclerView.addOnScrollListener(new MyScoreLoadMoreListener(this));
        // The first load runs as an auto-refresh 150 ms after initData, which then requests page 0.
        refreshLayout.postDelayed(new MyScoreAutoRefreshTask(this), 150L);
        // initBanner runs at once, while the refresh is only scheduled, so the banner is set up
        // before the first load begins.
        initBanner();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        refreshLayout.setPtrHandler(this);
        mRecyclerView.setLayoutManager(manager);
        listAdapter = new MyScoreListAdapter();
        mRecyclerView.setAdapter(listAdapter);
    }

    @Override
    protected boolean isPullEnabled() {
        return true;
    }

    void initBanner() {
        adapter = new ImageAdapter();
        sliderBanner.setAdapter(adapter);
        // The banner is one third of the screen width high. For example, a width of 1080 gives
        // 360, and integer division drops any remainder.
        sliderBanner.getLayoutParams().height = (Dimens.screenWidth / 3);
        List<String> list = new ArrayList<>();
        list.add("res://" + getPackageName() + "/2130903180");
        adapter.setImageUrls(list);
        sliderBanner.setManualScroll(false);
        // The banner's click handler is handed this activity.
        adapter.setOnItemClickListener(new MyScoreItemClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling on destroy stops a request that is still pending after the screen is gone.
        if (scoreCall != null)
            scoreCall.cancel();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Any earlier call is cancelled first, so the new page-0 request takes its place in
        // scoreCall.
        if (scoreCall != null)
            scoreCall.cancel();
        loading = true;
        page = 0;
        scoreCall = userApi.ScoreRecords(UserPrefs.getInstance().getAccessToken(), page);
        scoreCall.enqueue(createCallBack(0));
    }

    @Override
    public void onStop() {
        // Unlike onDestroy, stopping does not cancel the request, so it keeps running while the
        // activity is stopped.
        super.onStop();
    }

}
