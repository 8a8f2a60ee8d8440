/*
 * Retry hook for the order adapter. It re-sends the request for the current page and leaves page
 * and loadingMore unchanged.
 */
package com.zalrera.android.ui.order.fragment;

import com.zalrera.android.base.adapter.BaseLoadMoreAdapter.OnRetryListener;
import com.zalrera.android.session.UserPrefs;

class MyOrderRetryListener implements OnRetryListener {

    final MyOrderFragment fragment;

    MyOrderRetryListener(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        // It reuses fragment.page, so a failed load-more retries the same page instead of skipping
        // ahead to the next one.
        fragment.orderCall = fragment.orderApi.GetMyOrders(UserPrefs.getInstance().getAccessToken(), fragment.orderType, fragment.page);
        fragment.orderCall.enqueue(fragment.createCallBack(0));
    }

}
