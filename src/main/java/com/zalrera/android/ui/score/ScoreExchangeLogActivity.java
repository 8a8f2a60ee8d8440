/*
 * Loads the user's score-exchange records, page by page, from the score-mall API into a
 * RecyclerView inside a pull-to-refresh layout. Each refresh cancels the tracked exchangeCall,
 * resets page to 0, enqueues a new request answered by ExchangeLogCallBack and then sets loading.
 * ExchangeLogLoadMoreListener and ExchangeLogAutoRefreshTask are both handed this activity.
 * onDestroy cancels any call still tracked.
 */
package com.zalrera.android.ui.score;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IScoreMallApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.score.adapter.ScoreExchangeLogAdapter;
import com.zalrera.android.ui.score.bean.ScoreExchange;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import retrofit.Call;

/**
 * Paged exchange log with pull-to-refresh. Load-more and the first auto-refresh are set up in
 * initData.
 */
public class ScoreExchangeLogActivity extends BaseActivity implements PtrHandler {

    @Bind(R.id.list_view)
    RecyclerView rv = null;
    @Bind(R.id.list_view_pull)
    PtrClassicFrameLayout lvPull = null;

    ScoreExchangeLogAdapter adapter = null;

    IScoreMallApiService scoreMallApi = null;
    Call<ScoreExchange> exchangeCall = null;
    ScoreExchange scoreExchange = null;
    int page = 0;
    boolean loading = false;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("兑换记录");
    }

    @Override
    protected int getLayoutId() {
        return 2130968826;
    }

    @Override
    protected RequestCallBack createCallBack(int taskID) {
        // Each call builds a new callback bound to this activity. taskID is not used.
        return new ExchangeLogCallBack(this);
    }

    @Override
    protected void initData() {
        scoreMallApi = ZalreRaApplication.getInstance().getRetrofit().create(IScoreMallApiService.class);
        rv.addOnScrollListener(new ExchangeLogLoadMoreListener(this));
        // The auto-refresh is posted on the RecyclerView, not on the pull layout, and runs after
        // 150 ms.
        rv.postDelayed(new ExchangeLogAutoRefreshTask(this), 150L);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may start only when the list cannot scroll further up.
        return !content.canScrollVertically(-1);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        lvPull.setPtrHandler(this);
        rv.setLayoutManager(manager);
        adapter = new ScoreExchangeLogAdapter(this);
        rv.setAdapter(adapter);
    }

    @Override
    protected boolean isPullEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) fills rv and lvPull from the activity's views through this
        // class's view binder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling on destroy stops a request that is still pending after the screen is gone.
        if (exchangeCall != null)
            exchangeCall.cancel();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Any earlier call is cancelled first, so exchangeCall tracks only the new page-0 request.
        if (exchangeCall != null)
            exchangeCall.cancel();
        // page is reset before the request is built, so this call asks for page 0.
        page = 0;
        exchangeCall = scoreMallApi.GetUserExchanges(UserPrefs.getInstance().getAccessToken(), page);
        exchangeCall.enqueue(createCallBack(0));
        loading = true;
    }

}
