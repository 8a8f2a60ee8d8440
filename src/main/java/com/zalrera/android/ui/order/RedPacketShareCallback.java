/*
 * Fetches red packet share data for OrderResultActivity, raising redShareRequested and a waiting
 * dialog in onStart until onFinish clears both.
 */
package com.zalrera.android.ui.order;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.RedPacketShare;
import com.zalrera.base.bean.BaseBean;

class RedPacketShareCallback extends RequestCallBack {

    final OrderResultActivity activity;

    RedPacketShareCallback(OrderResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.redShareRequested = true;
        activity.showWaitingDialog("跳转中...");
    }

    @Override
    public void onFinish() {
        activity.redShareRequested = false;
        activity.dismissWaitingDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        activity.redPacketShare = (RedPacketShare) baseBean;
        // Unlike OrderSubscribeRedPacketCallback, a response with null Data still reaches
        // shareRedPacket; only a null response is skipped.
        if (activity.redPacketShare != null) {
            activity.shareRedPacket();
        }
    }
}
