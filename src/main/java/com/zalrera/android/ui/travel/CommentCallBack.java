/*
 * Callback tied to a TravelDetailActivity whose onSuccess only casts the result to Comment, so a
 * result of another type throws ClassCastException.
 */
package com.zalrera.android.ui.travel;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.Comment;
import com.zalrera.base.bean.BaseBean;

class CommentCallBack extends RequestCallBack {
    final TravelDetailActivity activity;

    CommentCallBack(TravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean result) {
        Comment comment = (Comment) result;
    }
}
