/*
 * Handles the deal detail response for DealDetailActivity: it stores the result on the activity,
 * binds it to the views, then chains the comments request. Whatever the outcome, onFinish hides
 * the loading indicator.
 */
package com.zalrera.android.ui.deal;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.ui.deal.bean.LocalDetail;
import com.zalrera.base.bean.BaseBean;

class DealDetailCallBack extends RequestCallBack {
    final DealDetailActivity activity;

    DealDetailCallBack(DealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean entity) {
        // The map, phone and order click listeners all read localDetail.Data, so this must be set
        // before any of them can fire.
        activity.localDetail = (LocalDetail) entity;

        activity.bindDealData();

        // Comments are requested only after the details succeed, for this dealId with the Deal
        // dealer type and a starting index of 0, and the call is kept in commentCall.
        activity.commentCall = activity.commonApiService.GetComments(activity.dealId, EnumUtils.DealerTypeEnum.Deal.getIntValue(), 0);
        activity.commentCall.enqueue(activity.createCallBack(1));
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onFinish() {
        if (activity.lvProgress != null && activity.lvProgress.getVisibility() != View.GONE) {
            activity.lvProgress.setVisibility(View.GONE);
        }
    }
}
