/*
 * Fetches the next page when onLoadMore fires, guarded by loadingMore and hasMoreData so only one
 * page request runs at a time.
 */
package com.zalrera.android.ui.collect;

import com.zalrera.android.event.CollectEvent.TYPE;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.listener.OnLoadMoreScrollListener;

class LoadMoreListener extends OnLoadMoreScrollListener {

    final MyCollectActivity activity;

    LoadMoreListener(MyCollectActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if (!activity.loadingMore && activity.adapter.hasMoreData()) {
            // Incremented before createCallBack(0), which captures the new page number, so the
            // reply is appended instead of replacing the list.
            activity.page++;
            activity.collectCall = activity.apiService.UserCollectionGet(UserPrefs.getInstance().getAccessToken(), TYPE.Specialty.getIntValue(), activity.page);
            activity.collectCall.enqueue(activity.createCallBack(0));
            activity.loadingMore = true;
        }
    }
}
