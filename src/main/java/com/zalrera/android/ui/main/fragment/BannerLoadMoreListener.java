/*
 * Loads the next page of the hot list when MainFragment's list scrolls toward its end. It advances
 * the fragment's shared pageIndex and sets the loading flag so that further scroll events are
 * ignored while the page is pending.
 */
package com.zalrera.android.ui.main.fragment;

import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.listener.OnLoadMoreScrollListener;

class BannerLoadMoreListener extends OnLoadMoreScrollListener {

    final MainFragment fragment;

    BannerLoadMoreListener(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Without the loading guard, each scroll callback would increment pageIndex and queue
        // another request, so pages would be requested out of step.
        if (!fragment.loading && fragment.adapter.hasMoreData()) {
            fragment.pageIndex += 1;
            fragment.bannersCall = fragment.bannerApiService.GetBanners(EnumUtils.BannerPositionEnum.IndexHotList.getIntValue(), 3, fragment.pageIndex, UserPrefs.getInstance().getCity());
            fragment.bannersCall.enqueue(fragment.createCallBack(1));
            fragment.loading = true;
        }
    }
}
