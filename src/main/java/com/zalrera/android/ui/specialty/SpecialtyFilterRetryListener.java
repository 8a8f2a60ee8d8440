/*
 * Retries the filtered deal request on the specialty screen using every current filter field of
 * the activity.
 */
package com.zalrera.android.ui.specialty;

import com.zalrera.android.base.adapter.BaseLoadMoreAdapter.OnRetryListener;

class SpecialtyFilterRetryListener implements OnRetryListener {
    final SpecialtyActivity activity;

    SpecialtyFilterRetryListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    public void onRetry() {
        // pageIndex is not changed here, so the request repeats the current page, and the new call
        // replaces the one held in dealCall.
        this.activity.dealCall = this.activity.dealApiService.GetDealsFilter(this.activity.longitude, this.activity.latitude, this.activity.isSpecialty, this.activity.origin, this.activity.keyword, this.activity.city, this.activity.dealCategory, this.activity.maxDistance, this.activity.minPrice, this.activity.maxPrice, this.activity.minRank, this.activity.sortType, this.activity.pageIndex);
        this.activity.dealCall.enqueue(this.activity.createCallBack(0));
    }
}
