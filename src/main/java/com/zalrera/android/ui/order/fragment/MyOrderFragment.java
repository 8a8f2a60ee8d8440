/*
 * Shows one type of the user's orders as a paged list in a pull-to-refresh RecyclerView. initData
 * reads the type and builds the order API, then posts a delayed auto-refresh; its onRefreshBegin
 * requests page 0. The helper classes in this package work directly on the fragment's
 * package-private fields. The scroll listener advances page and sets loadingMore, the retry
 * listener re-requests the current page, and the callback fills the adapter and clears
 * loadingMore. orderCall tracks one request at a time, and both a refresh and onStop cancel it.
 */
package com.zalrera.android.ui.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseFragment;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.order.adapter.MyOrderAdapter;
import com.zalrera.android.ui.order.bean.MyOrder;
import com.zalrera.android.ui.order.event.RefreshEvent;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

public class MyOrderFragment extends BaseFragment implements PtrHandler {

    @Bind(R.id.list_view_pull)
    PtrClassicFrameLayout layout = null;
    @Bind(R.id.list_view)
    RecyclerView rv = null;

    /**
     * orderType stays -1 until initData reads it from the arguments.
     */
    int orderType = -1;
    IOrderApiService orderApi = null;
    Call<MyOrder> orderCall = null;
    /**
     * page is the zero-based page number sent with each request. At page 0 the callback replaces
     * the list; at any other page it appends.
     */
    int page = 0;
    MyOrderAdapter adapter = null;
    /**
     * loadingMore stops the scroll listener from starting a second load-more until the callback's
     * onFinish clears it.
     */
    boolean loadingMore = false;

    /**
     * The type is stored under "tag", and initData reads it back with the same key.
     */
    public static MyOrderFragment newInstance(int type) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 2130968794;
    }

    @Override
    protected RequestCallBack createCallBack(int taskID) {
        // Each call builds a new callback bound to this fragment. taskID is not used.
        return new MyOrderRequestCallBack(this);
    }

    @Override
    protected void initViews() {
        layout.setPtrHandler(this);
        layout.disableWhenHorizontalMove(true);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(manager);
        adapter = new MyOrderAdapter(getActivity());
        adapter.setOnRetryListener(new MyOrderRetryListener(this));
        rv.setAdapter(adapter);

        rv.addOnScrollListener(new MyOrderLoadMoreListener(this));
    }

    @Override
    protected void initData() {
        orderApi = ZalreRaApplication.getInstance().getRetrofit().create(IOrderApiService.class);
        // The arguments must be set, as newInstance does. If getArguments returns null, this line
        // throws.
        orderType = getArguments().getInt("tag");
        // postDelayed runs the refresh 150 ms later on the layout's message queue, not during
        // initData itself.
        layout.postDelayed(new MyOrderRefreshRunnable(this), 150L);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may start only when the list cannot scroll further up, which means it is already
        // at its top.
        return !content.canScrollVertically(-1);
    }

    @Override
    protected boolean isPullEnabled() {
        return true;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // page is reset before the request, so the callback replaces the adapter contents instead
        // of appending.
        page = 0;
        // Any call still in flight is cancelled, so orderCall now tracks only this page-0 request.
        if (orderCall != null)
            orderCall.cancel();
        orderCall = orderApi.GetMyOrders(UserPrefs.getInstance().getAccessToken(), orderType, page);
        orderCall.enqueue(createCallBack(0));
    }

    @Override
    public void onStop() {
        super.onStop();
        // A pending request is cancelled on stop. A new one starts only on the next refresh,
        // load-more or retry.
        if (orderCall != null)
            orderCall.cancel();
    }

    /**
     * This runs on the main thread because autoRefresh works on the view. Each delivered
     * RefreshEvent reloads the list from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(RefreshEvent event){
        layout.autoRefresh(true);
    }
}
