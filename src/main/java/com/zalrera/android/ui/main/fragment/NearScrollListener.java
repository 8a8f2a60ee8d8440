/*
 * Loads the next page of nearby results when the list scrolls to its end. It shares the page
 * counter, loading flag and current call with the near fragment and its retry listener.
 */
package com.zalrera.android.ui.main.fragment;

import com.zalrera.android.api.utils.EnumUtils.BusinessTypeEnum;
import com.zalrera.base.listener.OnLoadMoreScrollListener;

class NearScrollListener extends OnLoadMoreScrollListener {

    NearScrollListener(NearFragment nearFragment) {
        this.nearFragment = nearFragment;
    }

    final NearFragment nearFragment;

    @Override
    public void onLoadMore() {
        if (!nearFragment.loading && nearFragment.adapter.hasMoreData()) {
            // Incremented before the request, so after page 1 this asks for page 2; a retry
            // resends pageIndex unchanged.
            nearFragment.pageIndex++;
            nearFragment.nearCall = nearFragment.apiService.GetNearby(BusinessTypeEnum.None.getIntValue(), nearFragment.longitude, nearFragment.latitude,
                    null, nearFragment.pageIndex);
            nearFragment.nearCall.enqueue(nearFragment.createCallBack(0));
            // While this is true, later scroll events do nothing, so only one page request is
            // started at a time.
            nearFragment.loading = true;
        }
    }
}
