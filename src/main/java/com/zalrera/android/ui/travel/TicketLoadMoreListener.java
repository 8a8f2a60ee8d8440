/*
 * Asks for the next ticket page when the list scrolls near its end, sending every filter held on
 * TicketActivity.
 */
package com.zalrera.android.ui.travel;

import com.zalrera.android.AppConfig;
import com.zalrera.base.listener.OnLoadMoreScrollListener;

class TicketLoadMoreListener extends OnLoadMoreScrollListener {
    final TicketActivity activity;

    TicketLoadMoreListener(TicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // tabSwitchPending stays true until TicketListCallBack or TicketRefreshCallBack clears it
        // in onFinish. hasMoreData turns false after a short page.
        if (!activity.tabSwitchPending && activity.ticketAdapter.hasMoreData()) {
            // Advanced before the call so the request carries the next page number, for example 0
            // to 1 after the first page.
            activity.page += 1;
            activity.travelCall = activity.travelApi.GetTravels(activity.longitude, activity.latitude, activity.keyword, activity.city, activity.origin, activity.dealCategory, activity.maxDistance, activity.minPrice,
                    activity.maxPrice, activity.sortType, activity.page, AppConfig.retryLimit, activity.isSpecialty);
            activity.travelCall.enqueue(activity.createCallBack(0));
            activity.tabSwitchPending = true;
        }
    }
}
