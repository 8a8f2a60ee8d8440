/*
 * Sends the banner request again for the current page when the adapter's retry control is tapped.
 */
package com.zalrera.android.ui.travel;

import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.session.UserPrefs;

class TravelBannerRetryListener implements BaseLoadMoreAdapter.OnRetryListener {
    final TravelActivity activity;

    TravelBannerRetryListener(TravelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        // page is left unchanged, so the failed page is asked for again with the same 3-item count
        // and city.
        activity.pendingCall = activity.bannerApi.GetBanners(EnumUtils.BannerPositionEnum.TravelHotList.getIntValue(), 3, activity.page, UserPrefs.getInstance().getCity());
        activity.pendingCall.enqueue(activity.createCallBack(1));
    }
}
