/*
 * Retries the deal list request after a load error by re-sending the same page index with the
 * activity's current location and deal type. Unlike load more, it neither advances the page nor
 * sets isLoading.
 */
package com.zalrera.android.ui.deal;

import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;

class LocalOtherRetryListener implements BaseLoadMoreAdapter.OnRetryListener {
    final LocalOtherActivity activity;

    LocalOtherRetryListener(LocalOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.dealCall = activity.dealApiService.GetDeals(activity.longitude, activity.latitude, activity.dealType, activity.pageIndex, false);
        activity.dealCall.enqueue(activity.createCallBack(0));
    }
}
