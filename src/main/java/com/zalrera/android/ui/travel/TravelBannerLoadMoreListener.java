/*
 * Asks for the next banner page when TravelActivity's list scrolls near its end.
 */
package com.zalrera.android.ui.travel;

import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.listener.OnLoadMoreScrollListener;

class TravelBannerLoadMoreListener extends OnLoadMoreScrollListener {
    final TravelActivity activity;

    TravelBannerLoadMoreListener(TravelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // bannerLoaded stays true until TravelBannerListCallBack.onFinish clears it, so scrolling
        // during a request sends no second one. hasMoreData turns false after a short page.
        if (!activity.bannerLoaded && activity.travelAdapter.hasMoreData()) {
            // Advanced before the call so the request fetches the next page, for example 0 to 1.
            activity.page += 1;
            activity.pendingCall = activity.bannerApi.GetBanners(EnumUtils.BannerPositionEnum.TravelHotList.getIntValue(), 3, activity.page, UserPrefs.getInstance().getCity());
            activity.pendingCall.enqueue(activity.createCallBack(1));
            activity.bannerLoaded = true;
        }
    }
}
