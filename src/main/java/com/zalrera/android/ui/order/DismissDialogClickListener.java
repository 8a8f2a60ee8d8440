/*
 * Click handler that closes OrderResultActivity's spec dialog and does nothing else, leaving
 * quantity and specs as they were.
 */
package com.zalrera.android.ui.order;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final OrderResultActivity activity;

    DismissDialogClickListener(OrderResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.specDialog.dismiss();
    }
}
