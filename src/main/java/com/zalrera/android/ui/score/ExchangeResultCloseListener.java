/*
 * Closes the exchange result dialog stored in the activity's dialog field, whichever dialog was
 * last created.
 */
package com.zalrera.android.ui.score;

import android.view.View;

class ExchangeResultCloseListener implements View.OnClickListener {

    final ScoreShopDetailActivity activity;

    ExchangeResultCloseListener(ScoreShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
