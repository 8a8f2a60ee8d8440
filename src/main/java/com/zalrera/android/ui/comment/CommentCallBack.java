/*
 * Handles every comment request's outcome for CommentActivity, updating its adapter, progress
 * view, pull layout and loading flag.
 */
package com.zalrera.android.ui.comment;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.Comment;
import com.zalrera.base.bean.BaseBean;

class CommentCallBack extends RequestCallBack {

    /**
     * comment activity
     */
    final CommentActivity activity;

    CommentCallBack(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        // Guarded because the failure may arrive before the adapter exists.
        if (activity.commentAdapter != null) {
            activity.commentAdapter.notifyLoadWrong();
        }
    }

    @Override
    public void onFinish() {
        // The progress view is visible only until the first load ends, so the first finish hides
        // it and later finishes end the pull-to-refresh animation instead.
        if (activity.lvProgress != null && activity.lvProgress.getVisibility() != View.GONE) {
            activity.lvProgress.setVisibility(View.GONE);
        } else if (activity.lvPull != null) {
            activity.lvPull.refreshComplete();
        }
        activity.loading = false;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Comment comment = (Comment) baseBean;
        // Page 0 replaces the list; later pages append.
        if (activity.page == 0) {
            activity.commentAdapter.replaceAll(comment.Data);
        } else {
            activity.commentAdapter.addAll(comment.Data);
        }
        // A page with fewer than 10 rows marks the end: 7 rows means no more data, while exactly
        // 10 leaves more possible, so a last page of exactly 10 costs one further request that
        // returns fewer.
        if (comment.Data.size() < 10) {
            activity.commentAdapter.notifyLoadWholeData();
        } else {
            activity.commentAdapter.notifyLoadMoreData();
        }
    }
}
