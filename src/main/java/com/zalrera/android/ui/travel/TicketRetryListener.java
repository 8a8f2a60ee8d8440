/*
 * Sends the ticket request again for the current page when the adapter's retry control is tapped,
 * using the same filters as load-more.
 */
package com.zalrera.android.ui.travel;

import com.zalrera.android.AppConfig;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;

class TicketRetryListener implements BaseLoadMoreAdapter.OnRetryListener {
    final TicketActivity activity;

    TicketRetryListener(TicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        // page is not advanced, so the request asks again for the page that failed.
        activity.travelCall = activity.travelApi.GetTravels(activity.longitude, activity.latitude, activity.keyword, activity.city, activity.origin, activity.dealCategory, activity.maxDistance, activity.minPrice,
                activity.maxPrice, activity.sortType, activity.page, AppConfig.retryLimit, activity.isSpecialty);
        activity.travelCall.enqueue(activity.createCallBack(0));
    }
}
