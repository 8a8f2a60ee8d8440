/*
 * Retry handler for the gift box adapter. It rebuilds the list request from page 0, choosing
 * GiftEnableBoxs or GiftBoxs by type the same way onRefreshBegin does, and enqueues it into the
 * activity's tab 0 callback.
 */
package com.zalrera.android.ui.giftbox;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;

class RetryRequestListener implements BaseLoadMoreAdapter.OnRetryListener {
  final GiftBoxActivity activity;
  RetryRequestListener(GiftBoxActivity activity) {
    this.activity = activity;
  }
  @Override public void onRetry() {
    activity.page = 0;
    if(activity.type == GiftBoxActivity.TYPE_SELECTED) {
      activity.request = activity.userApi.GiftEnableBoxs(UserPrefs.getInstance().getAccessToken(), activity.hotelId, false,activity.checkInDate);
    } else {
      activity.request = activity.userApi.GiftBoxs(UserPrefs.getInstance().getAccessToken(), activity.page);
    }
    activity.request.enqueue(activity.createCallBack(0));
  }
}
