/*
 * Restarts loading from the first page when the adapter's retry action is used, so the reply
 * replaces the list rather than being appended to it.
 */
package com.zalrera.android.ui.collect;

import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.event.CollectEvent.TYPE;
import com.zalrera.android.session.UserPrefs;

 class RetryLoadListener implements BaseLoadMoreAdapter.OnRetryListener {

    final MyCollectActivity activity;

    RetryLoadListener(MyCollectActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.page = 0;
        activity.collectCall = activity.apiService.UserCollectionGet(UserPrefs.getInstance().getAccessToken(), TYPE.Specialty.getIntValue(),  activity.page);
        activity.collectCall.enqueue(activity.createCallBack(0));
    }
}
