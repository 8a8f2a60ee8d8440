/*
 * Stores the gift box list on the place-order activity and shows its count in the gift box hint.
 * The start, failure and finish callbacks do nothing, so a failed request leaves the hint and the
 * click handler unchanged.
 */
package com.zalrera.android.ui.order;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.giftbox.bean.GiftBox;
import com.zalrera.base.bean.BaseBean;

class GiftBoxCallback extends RequestCallBack {
    final PlaceOrderActivity activity;

    GiftBoxCallback(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(BaseBean bean) {
        activity.giftBoxList = (GiftBox) bean;
        if (activity.giftBoxList.Data.size() > 0) {
            activity.tvGiftboxHint.setText(activity.giftBoxList.Data.size() + "个可用");
            // The gift box row opens the picker only when at least one box exists. The listener
            // reaches the activity back through this callback.
            activity.llcGiftbox.setOnClickListener(new GiftBoxOpenClickListener(this));
        } else {
            activity.tvGiftboxHint.setText("无");
            //没有礼品盒不开放点击事件
            activity.llcGiftbox.setOnClickListener(null);
        }
    }

    @Override
    public void onFailure(String error) {

    }

    @Override
    public void onFinish() {

    }
}
