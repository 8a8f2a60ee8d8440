/*
 * Lists the user's commission records from GetCommissions in a RecyclerView, with pull-to-refresh
 * and paging. initViews wires the list, adapter, pull handler and scroll listener. initData
 * creates the API service and posts the first refresh. onRefreshBegin cancels any pending call and
 * reloads from page 0. It uses the same layout as CashLogActivity but sets no retry listener on
 * its adapter.
 */
package com.zalrera.android.ui.distribution;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zalrera.android.R;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.ICommissionApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.distribution.adapter.DealLogAdapter;
import com.zalrera.android.ui.distribution.bean.DealLog;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import retrofit.Call;

/**
 * 收益明细: the user's commissions, paged, with pull-to-refresh.
 */
public class DealLogActivity extends BaseActivity implements PtrHandler {

    PtrClassicFrameLayout refreshLayout;
    DealLogAdapter adapter;
    ICommissionApiService apiService;
    Call<DealLog> call;
    /**
     * Page index sent to GetCommissions; a refresh sets it back to 0 before requesting.
     */
    int page = 0;
    /**
     * True while a page request is pending.
     */
    boolean hasMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_log;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("收益明细");
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    /**
     * The callback appends unless the current page is 0.
     */
    RequestCallBack getCallBack(int type) {
        // The type argument is ignored and page is copied when the callback is built, so page must
        // already hold the page being requested.
        return new DealLogCallBack(this, page);
    }

    @Override
    protected void initViews() {
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.lv_pull);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DealLogAdapter();
        rv.setAdapter(adapter);
        refreshLayout.setPtrHandler(this);
        rv.addOnScrollListener(new DealLogLoadMoreListener(this));
    }

    @Override
    protected void initData() {
        apiService = ZalreRaApplication.getInstance().getRetrofit().create(ICommissionApiService.class);
        // apiService is assigned first because onRefreshBegin uses it; the first load is deferred
        // 150 ms on refreshLayout's message queue.
        refreshLayout.postDelayed(new DealLogRefreshRunnable(this), 150);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the content cannot scroll up any further, that is, at
        // the top of the list.
        return !content.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (call != null)
            call.cancel();
        // Setting page before getCallBack makes the new callback see 0.
        page = 0;
        call = apiService.GetCommissions(UserPrefs.getInstance().getAccessToken(), page);
        call.enqueue(getCallBack(0));
        hasMore = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (call != null) {
            call.cancel();
        }
    }
}
