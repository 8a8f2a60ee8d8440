/*
 * Applies one page of commission records to DealLogActivity's list. A status-0 response replaces
 * the list for page index 0 and appends to it otherwise, then tells the adapter whether more pages
 * remain. Every request end completes the refresh layout and clears hasMore, which lets the
 * load-more listener fire again.
 */
package com.zalrera.android.ui.distribution;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.distribution.bean.DealLog;
import com.zalrera.base.bean.BaseBean;

class DealLogCallBack extends RequestCallBack {

    final DealLogActivity activity;
    final int pageIndex;

    DealLogCallBack(DealLogActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
    }

    @Override
    public void onFinish() {
        activity.refreshLayout.refreshComplete();
        activity.hasMore = false;
    }

    @Override
    public void onSuccess(BaseBean responseEntity) {
        DealLog data = (DealLog) responseEntity;
        if (data.Status == 0) {
            if (pageIndex == 0) {
                activity.adapter.replaceAll(data.Data);
            } else {
                activity.adapter.addAll(data.Data);
            }
            // A page of fewer than 10 items is taken as the last one: 7 items marks the data
            // whole, while 10 keeps load-more active.
            if (data.Data.size() < 10) {
                activity.adapter.notifyLoadWholeData();
            } else {
                activity.adapter.notifyLoadMoreData();
            }

        }
    }
}
