/*
 * Callback for the exchange submission. It shows a waiting dialog, then passes the outcome to
 * showExchangeResult: an empty message on success, the server message on failure.
 */
package com.zalrera.android.ui.order;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class PlaceScoreOrderCallBack extends RequestCallBack {
    final PlaceScoreOrderActivity activity;

    PlaceScoreOrderCallBack(PlaceScoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog("处理中...");
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
        // Clearing submitting in onFinish lets the user submit again once this request is over.
        activity.submitting = false;
    }

    @Override
    public void onSuccess(BaseBean response) {
        activity.showExchangeResult(true, "");
    }

    @Override
    public void onFailure(String msg) {
        activity.showExchangeResult(false, msg);
    }
}
