/*
 * Handles the first banner request on TravelActivity. Its result goes to the adapter as a header
 * banner, and only then is the TravelHotList banner list requested, so the two loads run one after
 * the other. onFinish hides the first-load progress view or, once that view is gone, ends a
 * pull-to-refresh.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.bean.BaseBean;

class TravelBannerInitCallBack extends RequestCallBack {
    final TravelActivity activity;

    TravelBannerInitCallBack(TravelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        if (activity.lvProgress != null
                && activity.lvProgress.getVisibility() != View.GONE) {
            activity.lvProgress.setVisibility(View.GONE);
        } else if (activity.lvPull != null) {
            activity.lvPull.refreshComplete();
        }
    }

    @Override
    public void onSuccess(BaseBean response) {
        Banner banner = (Banner) response;
        activity.travelAdapter.addBanner(banner);
        // Asks for 3 items at the current page for the user's city, the same count the banner
        // load-more and retry requests send.
        activity.pendingCall = activity.bannerApi.GetBanners(EnumUtils.BannerPositionEnum.TravelHotList.getIntValue(),
                3, activity.page, UserPrefs.getInstance().getCity());
        activity.pendingCall.enqueue(activity.createCallBack(1));
    }
}
