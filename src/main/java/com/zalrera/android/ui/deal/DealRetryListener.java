/*
 * Fetches the failed page of deals again when the load-more retry is tapped, using the activity's
 * current location, filters, sort order and page.
 */
package com.zalrera.android.ui.deal;

import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;

class DealRetryListener implements BaseLoadMoreAdapter.OnRetryListener {
    final DealActivity activity;

    DealRetryListener(DealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        // Keeps page unchanged, so the page that failed is requested again with the same filters.
        activity.call = activity.dealApi.GetDealsFilter(activity.longitude, activity.latitude, activity.onlyAvailable, activity.keyword, activity.city, activity.district,
                activity.minPrice, activity.maxPrice, activity.minStar, activity.maxStar, activity.categoryId, activity.sortType, activity.page);
        // Uses the activity's callback for request kind 0.
        activity.call.enqueue(activity.createCallBack(0));
        activity.firstLoad = true;
    }
}
