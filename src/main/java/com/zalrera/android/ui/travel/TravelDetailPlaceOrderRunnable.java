/*
 * Opens PlaceOrderActivity with the current travel detail, using the same "type" and
 * "travel_detail" bundle keys as the booking click. As a Runnable, it can be posted to run later.
 */
package com.zalrera.android.ui.travel;

import android.os.Bundle;

import com.zalrera.android.ui.order.PlaceOrderActivity;
import com.zalrera.base.activity.ActivityNavigator;

class TravelDetailPlaceOrderRunnable implements Runnable {
    final TravelDetailActivity activity;

    TravelDetailPlaceOrderRunnable(TravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "travel_detail");
        bundle.putSerializable("travel_detail", activity.travelDetail);
        ActivityNavigator.startWithBundle(bundle, activity, PlaceOrderActivity.class);
    }
}
