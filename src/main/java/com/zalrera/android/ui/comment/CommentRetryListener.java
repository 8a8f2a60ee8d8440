/*
 * Repeats the request for CommentActivity's current page when the adapter's retry action fires,
 * without changing page.
 */
package com.zalrera.android.ui.comment;

import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;

class CommentRetryListener implements BaseLoadMoreAdapter.OnRetryListener {

    /**
     * activity
     */
    final CommentActivity activity;

    CommentRetryListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.commentCall = activity.apiService.GetComments(activity.shopId, activity.shopType, activity.page);
        activity.commentCall.enqueue(activity.createCallBack(0));
    }
}
