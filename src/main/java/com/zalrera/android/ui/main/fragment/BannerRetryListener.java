/*
 * Re-sends the hot list request for the current pageIndex when the adapter asks for a retry. The
 * page is fetched again without advancing pageIndex, and the call replaces the fragment's
 * bannersCall.
 */
package com.zalrera.android.ui.main.fragment;

import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.session.UserPrefs;

class BannerRetryListener implements BaseLoadMoreAdapter.OnRetryListener {

    final MainFragment fragment;

    BannerRetryListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.bannersCall = fragment.bannerApiService.GetBanners(EnumUtils.BannerPositionEnum.IndexHotList.getIntValue(), 3, fragment.pageIndex, UserPrefs.getInstance().getCity());
        fragment.bannersCall.enqueue(fragment.createCallBack(1));
    }
}
