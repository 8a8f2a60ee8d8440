/*
 * Scroll listener that requests the next comment page for CommentActivity when scrolling reaches
 * the end.
 */
package com.zalrera.android.ui.comment;

import com.zalrera.base.listener.OnLoadMoreScrollListener;

class CommentLoadMoreListener extends OnLoadMoreScrollListener {

    /**
     * activity
     */
    final CommentActivity activity;

    CommentLoadMoreListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        //判断是否正在加载以及是否还有更多数据
        if (!activity.loading && activity.commentAdapter.hasMoreData()) {
            // Page is advanced before the request, so after a failure it still points at the
            // failed page and a retry fetches that page again.
            activity.page++;
            activity.commentCall = activity.apiService.GetComments(activity.shopId, activity.shopType, activity.page);
            activity.commentCall.enqueue(activity.createCallBack(0));
            //设置正在加载
            activity.loading = true;
        }
    }
}
