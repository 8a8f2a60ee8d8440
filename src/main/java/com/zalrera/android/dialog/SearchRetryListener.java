/*
 * Sends the search request again when the load-more retry is tapped. It reuses the fragment's
 * current keyword, page and location, so the same failed page is fetched.
 */
package com.zalrera.android.dialog;

import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;

/**
 * Asks again for the page that failed to load.
 */
class SearchRetryListener implements BaseLoadMoreAdapter.OnRetryListener {
    final SearchDialogFragment fragment;

    SearchRetryListener(SearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        // Mode 0 searches hotels; any other mode runs a nearby search with BusinessTypeEnum.None.
        if (fragment.mode == 0) {
            // The new call is stored back on the fragment, so it keeps a handle on the request in
            // flight.
            fragment.hotelCall = fragment.hotelApi.SearchHotels(fragment.keyword, fragment.page);
            fragment.hotelCall.enqueue(fragment.createCallback());
        } else {
            fragment.nearCall = fragment.commonApi.GetNearby(EnumUtils.BusinessTypeEnum.None.getIntValue(), fragment.latitude, fragment.longitude, fragment.keyword, fragment.page);
            fragment.nearCall.enqueue(fragment.createCallback());
        }
    }
}
