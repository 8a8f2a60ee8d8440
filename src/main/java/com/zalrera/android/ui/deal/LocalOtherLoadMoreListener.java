/*
 * Fetches the next page when OnLoadMoreScrollListener calls onLoadMore, unless a request is
 * already in flight or the adapter reports no more data.
 */
package com.zalrera.android.ui.deal;

import com.zalrera.base.listener.OnLoadMoreScrollListener;

class LocalOtherLoadMoreListener extends OnLoadMoreScrollListener {
    final LocalOtherActivity activity;

    LocalOtherLoadMoreListener(LocalOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if (!activity.isLoading && activity.adapter.hasMoreData()) {
            activity.pageIndex++;
            activity.dealCall = activity.dealApiService.GetDeals(activity.longitude, activity.latitude, activity.dealType, activity.pageIndex, false);
            activity.dealCall.enqueue(activity.createCallBack(0));
            // isLoading stays true until a callback's onFinish clears it, as LocalOtherCallBack
            // does, so repeated scroll events send no duplicate page requests.
            activity.isLoading = true;
        }
    }
}
