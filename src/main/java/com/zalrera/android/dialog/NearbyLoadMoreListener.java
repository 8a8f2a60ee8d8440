/*
 * Fetches the next page of nearby results when the list scrolls near its end. It reuses the
 * keyword and the stored coordinates from the first request.
 */
package com.zalrera.android.dialog;

import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.base.listener.OnLoadMoreScrollListener;

class NearbyLoadMoreListener extends OnLoadMoreScrollListener {
    final SearchDialogFragment fragment;

    NearbyLoadMoreListener(SearchDialogFragment searchDialogFragment) {
        fragment = searchDialogFragment;
    }

    @Override
    public void onLoadMore() {
        // The loading flag blocks overlapping requests until SearchRequestCallback.onFinish clears
        // it.
        if (!fragment.loading && fragment.nearAdapter.hasMoreData()) {
            fragment.page++;
            fragment.nearCall = fragment.commonApi.GetNearby(EnumUtils.BusinessTypeEnum.None.getIntValue(), fragment.latitude, fragment.longitude, fragment.keyword, fragment.page);
            fragment.nearCall.enqueue(fragment.createCallback());
            fragment.loading = true;
        }
    }
}
