/*
 * Fetches the next page of hotel search results for the current keyword when the list scrolls near
 * its end.
 */
package com.zalrera.android.dialog;

import com.zalrera.base.listener.OnLoadMoreScrollListener;

class SearchLoadMoreListener extends OnLoadMoreScrollListener {
    final SearchDialogFragment fragment;

    SearchLoadMoreListener(SearchDialogFragment searchDialogFragment) {
        fragment = searchDialogFragment;
    }

    @Override
    public void onLoadMore() {
        if (!fragment.loading && fragment.hotelAdapter.hasMoreData()) {
            // The page number is increased before the call, so a first load at page 0 is followed
            // by a request for page 1.
            fragment.page++;
            fragment.hotelCall = fragment.hotelApi.SearchHotels(fragment.keyword, fragment.page);
            fragment.hotelCall.enqueue(fragment.createCallback());
            fragment.loading = true;
        }
    }
}
