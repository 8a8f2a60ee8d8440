/*
 * Closes the confirm-exchange dialog without submitting anything, leaving the exchange count and
 * the requesting flag as they are.
 */
package com.zalrera.android.ui.score;

import android.view.View;

class ExchangeConfirmCancelListener implements View.OnClickListener {

    final ScoreShopDetailActivity activity;

    ExchangeConfirmCancelListener(ScoreShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
