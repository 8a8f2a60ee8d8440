/*
 * Applies a page of destination travel results to TravelDestinationActivity's adapter. Page 0
 * replaces the rows and later pages are appended. Failure shows the adapter's error state.
 * onFinish hides the first-load progress view or, once that view is gone, ends pull-to-refresh,
 * and it clears the refreshing flag that TravelDestinationLoadMoreListener sets.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.travel.bean.TravelList;
import com.zalrera.base.bean.BaseBean;

class TravelDestinationListCallBack extends RequestCallBack {
    final TravelDestinationActivity activity;

    TravelDestinationListCallBack(TravelDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        if (activity.adapter != null) {
            activity.adapter.notifyLoadWrong();
        }
    }

    @Override
    public void onFinish() {
        if (activity.lvProgress != null
                && activity.lvProgress.getVisibility() != View.GONE) {
            activity.lvProgress.setVisibility(View.GONE);
        } else if (activity.lvPull != null) {
            activity.lvPull.refreshComplete();
        }
        // Cleared on every outcome so the next load-more can fire.
        activity.refreshing = false;
    }

    @Override
    public void onSuccess(BaseBean response) {
        TravelList travelList = (TravelList) response;
        if (activity.page == 0) {
            activity.adapter.replaceAll(travelList.Data);
        } else {
            activity.adapter.addAll(travelList.Data);
        }
        // Fewer than 10 rows marks the last page. Unlike the ticket callbacks, the row count is
        // passed on, so a 4-row page calls notifyLoadWholeData(4).
        if (travelList.Data.size() < 10) {
            activity.adapter.notifyLoadWholeData(travelList.Data.size());
        } else {
            activity.adapter.notifyLoadMoreData(travelList.Data.size());
        }
    }
}
