/*
 * Asks for the next destination travel page when the list nears its end. It uses the same
 * destination, departure and retry limit as the banner callback.
 */
package com.zalrera.android.ui.travel;

import com.zalrera.android.AppConfig;
import com.zalrera.base.listener.OnLoadMoreScrollListener;

class TravelDestinationLoadMoreListener extends OnLoadMoreScrollListener {
    final TravelDestinationActivity activity;

    TravelDestinationLoadMoreListener(TravelDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // refreshing stays true until TravelDestinationListCallBack.onFinish clears it, which
        // blocks a second request while one is running.
        if (!activity.refreshing && activity.adapter.hasMoreData()) {
            // Advanced first so the request fetches the next page.
            activity.page += 1;
            activity.travelListCall = activity.travelApi.GetTravels(0, 0, null, activity.destination, activity.departure,
                    0, 0, 0, 0, 0, activity.page, AppConfig.retryLimit + 2, false);
            activity.travelListCall.enqueue(activity.createCallBack(0));
            activity.refreshing = true;
        }
    }
}
