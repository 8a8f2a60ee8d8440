/*
 * Feeds the comment request into SpecialtyDetailActivity. Success stores the Comment on the
 * activity and renders it into llcComment. Failure re-renders with whatever comment the activity
 * already holds, and only when llcComment is still set.
 */
package com.zalrera.android.ui.specialty;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.Comment;
import com.zalrera.base.bean.BaseBean;

class CommentCallBack extends RequestCallBack {
    final SpecialtyDetailActivity activity;

    CommentCallBack(final SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String error) {
        if (activity.llcComment != null) {
            activity.renderComments(activity.llcComment);
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Comment comment = (Comment) baseBean;
        activity.comment = comment;
        activity.renderComments(activity.llcComment);
    }
}
