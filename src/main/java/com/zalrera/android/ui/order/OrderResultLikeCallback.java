/*
 * Fills OrderResultActivity's list with the GetPushDeals response and ends whichever loading
 * indicator is active.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.specialty.bean.Like;
import com.zalrera.base.bean.BaseBean;

class OrderResultLikeCallback extends RequestCallBack {

    final OrderResultActivity activity;

    OrderResultLikeCallback(OrderResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // The response is kept on the activity, and its Data replaces all adapter rows before the
        // adapter is told the whole data set is loaded.
        activity.like = (Like) baseBean;
        activity.adapter.replaceAll(activity.like.Data);
        activity.adapter.notifyLoadWholeData();
    }

    @Override
    public void onFinish() {
        // While the progress view is visible, hiding it ends loading; if it is missing or gone,
        // the pull-to-refresh view, when present, is told the refresh finished.
        if (activity.lvProgress == null || activity.lvProgress.getVisibility() == View.GONE) {
            if (activity.lvPull != null) {
                activity.lvPull.refreshComplete();
            }
        }
        else {
            activity.lvProgress.setVisibility(View.GONE);
        }
    }
}
