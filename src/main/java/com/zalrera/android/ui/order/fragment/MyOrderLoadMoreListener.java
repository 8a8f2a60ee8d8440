/*
 * Scroll listener that asks for the next page of orders each time its base class calls onLoadMore.
 */
package com.zalrera.android.ui.order.fragment;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.listener.OnLoadMoreScrollListener;

class MyOrderLoadMoreListener extends OnLoadMoreScrollListener {

    final MyOrderFragment fragment;

    MyOrderLoadMoreListener(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // It does nothing while a load-more is in flight or the adapter reports no more data. page
        // goes up before the request, so after a refresh the first load-more asks for page 1.
        // loadingMore is then set and stays set until the callback's onFinish clears it.
        if (!fragment.loadingMore && fragment.adapter.hasMoreData()) {
            fragment.page++;
            fragment.orderCall = fragment.orderApi.GetMyOrders(UserPrefs.getInstance().getAccessToken(), fragment.orderType, fragment.page);
            fragment.orderCall.enqueue(fragment.createCallBack(0));
            fragment.loadingMore = true;
        }
    }

}
