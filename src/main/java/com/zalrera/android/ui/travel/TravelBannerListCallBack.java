/*
 * Applies a page of banners to TravelActivity's adapter. Page 0 replaces the rows and later pages
 * are appended. onStart puts the adapter into its loading-more state and failure switches it to
 * the error state. onFinish clears bannerLoaded, the flag TravelBannerLoadMoreListener sets so
 * only one page request runs at a time.
 */
package com.zalrera.android.ui.travel;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.Banner;
import com.zalrera.base.bean.BaseBean;

class TravelBannerListCallBack extends RequestCallBack {
    final TravelActivity activity;

    TravelBannerListCallBack(TravelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        if (activity.travelAdapter != null) {
            activity.travelAdapter.notifyLoadWrong();
        }
    }

    @Override
    public void onFinish() {
        // Clearing the flag on every finish lets the next load-more fire; after a failure the
        // retry button asks for the page again.
        activity.bannerLoaded = false;
    }

    @Override
    public void onStart() {
        activity.travelAdapter.notifyLoadMoreData();
    }

    @Override
    public void onSuccess(BaseBean response) {
        Banner banner = (Banner) response;
        if (activity.page == 0) {
            activity.travelAdapter.replaceAll(banner.Data);
        } else {
            activity.travelAdapter.addAll(banner.Data);
        }
        // The banner requests ask for 3 items, so fewer than 3 marks the last page. For example, 2
        // rows stops paging and 3 keeps it on.
        if (banner.Data.size() < 3) {
            activity.travelAdapter.notifyLoadWholeData();
        } else {
            activity.travelAdapter.notifyLoadMoreData();
        }
    }
}
