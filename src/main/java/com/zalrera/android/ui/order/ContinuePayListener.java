/*
 * Negative button of the abandon-payment dialog: closes only the dialog, so the user stays on the
 * pay screen to keep paying.
 */
package com.zalrera.android.ui.order;

import android.content.DialogInterface;

class ContinuePayListener implements DialogInterface.OnClickListener {

    final AbandonPayCallback callback;

    ContinuePayListener(AbandonPayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface,
                        int i) {
        dialogInterface.dismiss();
    }
}
