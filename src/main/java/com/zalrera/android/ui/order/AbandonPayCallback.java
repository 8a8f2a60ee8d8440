/*
 * Runs when PayOrderActivity's flow reports finish and asks, in a two-button dialog, whether to
 * abandon payment: the positive button leaves through ConfirmLeavePayListener and the negative one
 * dismisses through ContinuePayListener.
 */
package com.zalrera.android.ui.order;

import android.support.v7.app.AlertDialog;

import com.zalrera.android.base.OnFinishCallback;

class AbandonPayCallback implements OnFinishCallback {

    final PayOrderActivity activity;

    AbandonPayCallback(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("确认要放弃支付？");
        dialog.setMessage("下单后订单超时未支付将有可能被取消，请尽快完成支付。");
        dialog.setPositiveButton("确认离开", new ConfirmLeavePayListener(this));
        dialog.setNegativeButton("继续支付", new ContinuePayListener(this));
        dialog.create().show();
    }
}
