/*
 * Click handler for the exchange dialog that dismisses it and then finishes the activity, leaving
 * the screen.
 */
package com.zalrera.android.ui.order;

import android.view.View;

class PlaceScoreOrderCloseListener implements View.OnClickListener {
    final PlaceScoreOrderActivity activity;

    PlaceScoreOrderCloseListener(PlaceScoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exchangeDialog.dismiss();
        activity.finish();
    }
}
