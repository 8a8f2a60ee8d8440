/*
 * Click handler that only dismisses the exchange dialog and keeps the activity open, unlike the
 * close listener.
 */
package com.zalrera.android.ui.order;

import android.view.View;

class PlaceScoreOrderDismissListener implements View.OnClickListener {
    final PlaceScoreOrderActivity activity;

    PlaceScoreOrderDismissListener(PlaceScoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exchangeDialog.dismiss();
    }
}
