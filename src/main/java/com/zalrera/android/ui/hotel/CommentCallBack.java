/*
 * Receives the top-comments response for the detail screen and hands its Data list to the detail
 * adapter through addComment; start, finish and failure keep the base class behavior.
 */
package com.zalrera.android.ui.hotel;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.Comment;
import com.zalrera.base.bean.BaseBean;

class CommentCallBack extends RequestCallBack {

    final HotelDetailActivity activity;

    CommentCallBack(HotelDetailActivity target) {
        activity = target;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        Comment detail = (Comment) bean;
        activity.hotelDetailAdapter.addComment(detail.Data);
    }
}
