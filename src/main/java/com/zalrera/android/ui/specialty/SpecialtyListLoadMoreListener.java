/*
 * Requests the next page of specialty deals when the scroll listener asks for more.
 */
package com.zalrera.android.ui.specialty;

import com.zalrera.base.listener.OnLoadMoreScrollListener;

class SpecialtyListLoadMoreListener extends OnLoadMoreScrollListener {
    final SpecialtyListActivity activity;

    SpecialtyListLoadMoreListener(SpecialtyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The loading flag blocks overlapping page requests and is cleared in the list load
        // callback's onFinish. start goes up before the request, for example from 0 to 1.
        if (!this.activity.loading && this.activity.adapter.hasMoreData()) {
            this.activity.start = this.activity.start + 1;
            this.activity.dealCall = this.activity.apiService.GetDeals(this.activity.longitude, this.activity.latitude, 15, this.activity.start, false);
            this.activity.dealCall.enqueue(this.activity.createCallBack(0));
            this.activity.loading = true;
        }
    }
}
