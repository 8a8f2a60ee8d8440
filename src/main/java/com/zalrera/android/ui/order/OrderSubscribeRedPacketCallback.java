/*
 * Fetches red packet share data for OrderSubscribeResultActivity, with a waiting dialog and a
 * pending flag held for the length of the request.
 */
package com.zalrera.android.ui.order;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.RedPacketShare;
import com.zalrera.base.bean.BaseBean;

class OrderSubscribeRedPacketCallback extends RequestCallBack {

    final OrderSubscribeResultActivity activity;

    OrderSubscribeRedPacketCallback(OrderSubscribeResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // redPacketPending stays true from onStart until onFinish, which clears it together with
        // the dialog.
        activity.redPacketPending = true;
        activity.showWaitingDialog("跳转中...");
    }

    @Override
    public void onFinish() {
        activity.redPacketPending = false;
        activity.dismissWaitingDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        activity.redPacketShare = (RedPacketShare) baseBean;
        // The share screen opens only when a response object with data arrived.
        if (activity.redPacketShare != null && activity.redPacketShare.Data == null) {
            activity.redPacketShare = null;
        }
        // A null or Data-less response leaves redPacketShare null, so openRedPacketShare never
        // runs without data and no share data from an earlier request is kept.
        if (activity.redPacketShare != null) {
            activity.openRedPacketShare();
        }
    }
}
