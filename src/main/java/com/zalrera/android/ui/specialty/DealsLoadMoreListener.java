/*
 * Requests the next page of deals when the list scrolls near its end, reusing every current filter
 * value held on the activity.
 */
package com.zalrera.android.ui.specialty;

import com.zalrera.base.listener.OnLoadMoreScrollListener;

class DealsLoadMoreListener extends OnLoadMoreScrollListener {
    final SpecialtyActivity activity;

    DealsLoadMoreListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Both guards are needed: pending stops repeated scroll callbacks from stacking requests,
        // and hasMoreData stops paging past the end.
        if (!activity.pending && activity.adapter.hasMoreData()) {
            activity.pageIndex++;
            activity.pending = true;
            activity.dealCall = activity.dealApiService.GetDealsFilter(activity.longitude, activity.latitude, activity.isSpecialty, activity.origin, activity.keyword, activity.city, activity.dealCategory, activity.maxDistance, activity.minPrice, activity.maxPrice, activity.minRank, activity.sortType, activity.pageIndex);
            activity.dealCall.enqueue(activity.createCallBack(0));
        }
    }
}
