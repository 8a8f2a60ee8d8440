/*
 * Receives a specialty deal's details, stores and binds them, then starts two follow-up requests:
 * pushed deals for the activity's dealSpId and the top comments for this deal. onFinish hides the
 * page's progress view.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils.DealerTypeEnum;
import com.zalrera.android.ui.deal.bean.LocalDetail;
import com.zalrera.base.bean.BaseBean;

class DealDetailCallback extends RequestCallBack {
    final SpecialtyDetailActivity activity;

    DealDetailCallback(SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(BaseBean bean) {
        // This must be stored before the comment request below, which reads dealDetail.Data.ID.
        this.activity.dealDetail = (LocalDetail) bean;
        this.activity.bindDealDetail();
        this.activity.likeCall = this.activity.dealApi.GetPushDeals(this.activity.dealSpId);
        this.activity.likeCall.enqueue(this.activity.createCallBack(3));
        this.activity.commentCall = this.activity.commonApi.GetTopComments(this.activity.dealDetail.Data.ID, DealerTypeEnum.Deal.getIntValue(), 3);
        this.activity.commentCall.enqueue(this.activity.createCallBack(4));
    }

    /**
     * A failed request shows nothing to the user.
     */
    public void onFailure(String message) {
    }

    public void onFinish() {
        // Hides the progress view only when it exists and is not already gone.
        if (!(this.activity.lvProgress == null || this.activity.lvProgress.getVisibility() == View.GONE)) {
            this.activity.lvProgress.setVisibility(View.GONE);
        }
    }
}
