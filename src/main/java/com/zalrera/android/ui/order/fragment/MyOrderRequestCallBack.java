/*
 * Receives each order-list response for MyOrderFragment. It writes the results into the fragment's
 * adapter and resets its refresh and load-more state.
 */
package com.zalrera.android.ui.order.fragment;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.MyOrder;
import com.zalrera.base.bean.BaseBean;

class MyOrderRequestCallBack extends RequestCallBack {

    final MyOrderFragment fragment;

    MyOrderRequestCallBack(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg) {
        // The adapter is only touched once initViews has created it.
        if (fragment.adapter != null) {
            fragment.adapter.notifyLoadWrong();
        }
    }

    @Override
    public void onFinish() {
        // layout is null after the view binder's unbind has run, so in that case a late finish
        // skips refreshComplete.
        if (fragment.layout != null) {
            fragment.layout.refreshComplete();
        }
        // Clearing loadingMore lets the next scroll trigger another load-more.
        fragment.loadingMore = false;
    }

    @Override
    public void onSuccess(BaseBean result) {
        MyOrder order = (MyOrder) result;
        // page 0 means a refresh, so the list is replaced. Any later page is appended.
        if (fragment.page == 0) {
            fragment.adapter.replaceAll(order.Data);
        } else {
            fragment.adapter.addAll(order.Data);
        }
        // A page of fewer than 10 items marks the end of the data. For example, 7 items call
        // notifyLoadWholeData, while exactly 10 call notifyLoadMoreData.
        if (order.Data.size() < 10) {
            fragment.adapter.notifyLoadWholeData();
        } else {
            fragment.adapter.notifyLoadMoreData();
        }
    }

}
