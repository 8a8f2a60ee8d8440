/*
 * On retry, restarts CashLogActivity's list from page 0 with a fresh commissions request. It sets
 * hasMore so that load-more stays blocked until the callback's onFinish clears it.
 */
package com.zalrera.android.ui.distribution;

import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.session.UserPrefs;

class CashLogRetryListener implements BaseLoadMoreAdapter.OnRetryListener{

    final CashLogActivity activity;

    CashLogRetryListener(CashLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.page = 0;
        activity.call = activity.apiService.GetCommissions(UserPrefs.getInstance().getAccessToken(), activity.page);
        activity.call.enqueue(activity.getCallBack(0));
        activity.hasMore = true;
    }
}
