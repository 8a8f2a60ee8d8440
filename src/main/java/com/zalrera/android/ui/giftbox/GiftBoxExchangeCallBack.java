/*
 * Updates GiftBoxExchangeActivity through the phases of one exchange request, reading and writing
 * its fields directly. onStart hides the earlier result panel, onSuccess hands the response to
 * showExchangeResult, and onFailure shows the message in a long Snackbar.
 */
package com.zalrera.android.ui.giftbox;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.giftbox.bean.GiftBoxDetail;
import com.zalrera.base.bean.BaseBean;

class GiftBoxExchangeCallBack extends RequestCallBack {
    final GiftBoxExchangeActivity activity;

    GiftBoxExchangeCallBack(GiftBoxExchangeActivity activity) {
         this.activity = activity;
    }

    @Override
    public void onFailure(String errorMessage) {
        // 报错
        if (activity.etContent != null) {
            // With a null etContent there is no view to anchor the Snackbar on, so the error is
            // simply not shown.
            Snackbar.make(activity.etContent, errorMessage, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Runs after success or failure. It closes the waiting dialog and clears exchanging so
     * another exchange can start.
     */
    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
        activity.exchanging = false;
    }

    @Override
    public void onStart() {
        activity.lltResult.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(final BaseBean bean) {
        // 成功
        GiftBoxDetail data = (GiftBoxDetail) bean;
        activity.showExchangeResult(data);
    }
}
