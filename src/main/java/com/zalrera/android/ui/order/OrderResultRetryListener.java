/*
 * Retry listener attached to OrderResultActivity's load-more adapter; onRetry takes no action, so
 * a retry tap triggers no request.
 */
package com.zalrera.android.ui.order;

import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;

class OrderResultRetryListener implements BaseLoadMoreAdapter.OnRetryListener {
    final OrderResultActivity activity;

    OrderResultRetryListener(OrderResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {

    }
}
