/*
 * Requests the next page of commission records when the scroll listener reports load-more. It runs
 * only when no request is in flight (hasMore false) and the adapter still expects data. It then
 * sets hasMore true until the callback's onFinish clears it.
 */
package com.zalrera.android.ui.distribution;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.listener.OnLoadMoreScrollListener;

class CashLogLoadMoreListener extends OnLoadMoreScrollListener {

    final CashLogActivity activity;

    CashLogLoadMoreListener(CashLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if (!activity.hasMore && activity.adapter.hasMoreData()) {
            activity.page++;
            activity.call = activity.apiService.GetCommissions(UserPrefs.getInstance().getAccessToken(), activity.page);
            activity.call.enqueue(activity.getCallBack(0));
            activity.hasMore = true;
        }
    }
}
