/*
 * Positive button of the abandon-payment dialog: leaves the pay screen by running
 * PayOrderActivity's back handling through the stored callback.
 */
package com.zalrera.android.ui.order;

import android.content.DialogInterface;

class ConfirmLeavePayListener implements DialogInterface.OnClickListener {

    final AbandonPayCallback callback;

    ConfirmLeavePayListener(AbandonPayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface,
                        int i) {
        callback.activity.onBackPressed();
    }
}
