/*
 * Re-sends the specialty list request after a load fails.
 */
package com.zalrera.android.ui.specialty;

import com.zalrera.android.base.adapter.BaseLoadMoreAdapter.OnRetryListener;

class SpecialtyListRetryListener implements OnRetryListener {
    final SpecialtyListActivity activity;

    SpecialtyListRetryListener(SpecialtyListActivity activity) {
        this.activity = activity;
    }

    public void onRetry() {
        // Unlike load more, start is not incremented here, so the same page is requested again,
        // and the loading flag is left as it is.
        this.activity.dealCall = this.activity.apiService.GetDeals(this.activity.longitude, this.activity.latitude, 15, this.activity.start, false);
        this.activity.dealCall.enqueue(this.activity.createCallBack(0));
    }
}
