/*
 * Dials the dealer's phone number through CallUtils when clicked, which needs localDetail with its
 * Data and Dealer already loaded.
 */
package com.zalrera.android.ui.deal;

import android.view.View;

import com.zalrera.android.util.CallUtils;

class PhoneClickListener implements View.OnClickListener {
    final DealDetailActivity activity;

    PhoneClickListener(DealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallUtils.callPhone(activity, activity.localDetail.Data.Dealer.Phone);
    }
}
