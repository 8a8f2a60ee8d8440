/*
 * Request callback tied to a DealDetailActivity whose success handler casts the response entity to
 * Comment.
 */
package com.zalrera.android.ui.deal;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.Comment;
import com.zalrera.base.bean.BaseBean;

class CommentCallBack extends RequestCallBack {
    final DealDetailActivity activity;

    CommentCallBack(DealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean entity) {
        Comment comment = (Comment) entity;
    }
}
