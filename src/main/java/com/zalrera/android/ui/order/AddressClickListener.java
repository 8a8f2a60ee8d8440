/*
 * Starts AddressActivity from the score-order screen when the bound view is tapped, and passes no
 * extras.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import com.zalrera.base.activity.ActivityNavigator;

class AddressClickListener implements View.OnClickListener {
    final PlaceScoreOrderActivity activity;

    AddressClickListener(PlaceScoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.start(activity, AddressActivity.class);
    }
}
