/*
 * Sends the destination travel request again for the current page when the adapter's retry control
 * is tapped.
 */
package com.zalrera.android.ui.travel;

import com.zalrera.android.AppConfig;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;

class TravelDestinationRetryListener implements BaseLoadMoreAdapter.OnRetryListener {
    final TravelDestinationActivity activity;

    TravelDestinationRetryListener(TravelDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        // page is not advanced, so the failed page is requested again.
        activity.travelListCall = activity.travelApi.GetTravels(0, 0, null, activity.destination, activity.departure,
                0, 0, 0, 0, 0, activity.page, AppConfig.retryLimit + 2, false);
        activity.travelListCall.enqueue(activity.createCallBack(0));
    }
}
