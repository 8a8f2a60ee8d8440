/*
 * Opens PlaceOrderActivity with the current deal detail, using the same type and deal_detail
 * extras that OrderClickListener sends for a signed-in user. As a Runnable, it can be posted to
 * run later.
 */
package com.zalrera.android.ui.deal;

import android.os.Bundle;

import com.zalrera.android.ui.order.PlaceOrderActivity;
import com.zalrera.base.activity.ActivityNavigator;

class PlaceOrderRunnable implements Runnable {
    final DealDetailActivity activity;

    PlaceOrderRunnable(DealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "deal_detail");
        bundle.putSerializable("deal_detail", activity.localDetail);
        ActivityNavigator.startWithBundle(bundle, activity, PlaceOrderActivity.class);
    }
}
