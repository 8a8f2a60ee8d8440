/*
 * Applies one page of the collection list to the adapter, and resets the activity's refresh and
 * load-more state when the request ends.
 */
package com.zalrera.android.ui.collect;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.collect.bean.UserCollection;
import com.zalrera.base.bean.BaseBean;

class CollectListCallBack extends RequestCallBack {

    final MyCollectActivity activity;
    private final int page;

    CollectListCallBack(MyCollectActivity activity){
        this.activity = activity;
        // The page is copied here, so callers must set activity.page before creating this
        // callback; page 0 replaces the list, later pages append.
        this.page = activity.page;
    }

    @Override
    public void onFailure(String errorMsg) {
        if (activity.adapter != null) activity.adapter.notifyLoadWrong();
    }

    @Override
    public void onFinish() {
        if (activity.lvPull != null) activity.lvPull.refreshComplete();
        activity.loadingMore = false;
    }

    @Override
    public void onSuccess(BaseBean body) {
        UserCollection list = (UserCollection) body;
        if (page == 0) {
            activity.adapter.replaceAll(list.Data);
        } else {
            activity.adapter.addAll(list.Data);
        }

        // A page shorter than 10 items is taken as the last one: 7 items mark the data complete,
        // while 10 allow another load.
        if (list.Data.size() < 10) {
            activity.adapter.notifyLoadWholeData();
        } else {
              activity.adapter.notifyLoadMoreData();
        }
    }
}
