/*
 * Receives the travel detail for TravelDetailActivity, stores it and binds it to the views. It
 * then requests comments for that travel, so comments load only after the detail has succeeded.
 * onFinish hides the progress view whatever the outcome, and a failure does nothing more.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.ui.travel.bean.TravelDetail;
import com.zalrera.base.bean.BaseBean;

class TravelDetailCallBack extends RequestCallBack {
    final TravelDetailActivity activity;

    TravelDetailCallBack(TravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onFinish() {
        if (activity.lvProgress != null
                && activity.lvProgress.getVisibility() != View.GONE) {
            activity.lvProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(BaseBean response) {
        // The phone, map, page-counter and booking listeners read travelDetail.Data, so they
        // depend on this assignment having run.
        activity.travelDetail = (TravelDetail) response;
        activity.bindDetail();

        // Comments are requested by travelId and the Travel dealer type.
        activity.commentCall = activity.commonApi.GetComments(activity.travelId, EnumUtils.DealerTypeEnum.Travel.getIntValue(), 0);
        activity.commentCall.enqueue(activity.createCallBack(1));
    }
}
