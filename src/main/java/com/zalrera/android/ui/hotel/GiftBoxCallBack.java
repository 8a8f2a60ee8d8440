/*
 * Tracks the gift-box request on the detail screen: onStart raises requestRunning, onFinish clears
 * it, and onSuccess stores the result. If pendingGiftBox was set before the data arrived, this
 * response consumes it once and then opens the order dialog or shows a long Snackbar on rv.
 */
package com.zalrera.android.ui.hotel;

import android.support.design.widget.Snackbar;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.giftbox.bean.GiftBox;
import com.zalrera.base.bean.BaseBean;

class GiftBoxCallBack extends RequestCallBack {

    final HotelDetailActivity activity;

    GiftBoxCallBack(HotelDetailActivity target) {
        activity = target;
    }

    @Override
    public void onFinish() {
        activity.requestRunning = false;
    }

    @Override
    public void onStart() {
        activity.requestRunning = true;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        activity.giftBox = (GiftBox) bean;
        // The flag is cleared before branching, so a later gift-box response does not act on the
        // same pending request again.
        if (activity.pendingGiftBox) {
            activity.pendingGiftBox = false;
            if (activity.giftBox.Data.size() > 0) {
                activity.showOrderDialog(false);
            } else {
                Snackbar.make(activity.rv, "您还没有法宝噢~", Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
