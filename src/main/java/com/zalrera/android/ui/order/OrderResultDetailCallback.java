/*
 * Handles the order detail response on the order result screen: shows the status and paid price,
 * then requests GetPushDeals for deal orders.
 */
package com.zalrera.android.ui.order;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.ui.order.bean.MyOrderDetail;
import com.zalrera.base.bean.BaseBean;

class OrderResultDetailCallback extends RequestCallBack {

    final OrderResultActivity activity;

    OrderResultDetailCallback(OrderResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog();
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        MyOrderDetail detail = (MyOrderDetail) baseBean;
        // PayPrice is converted to a String before it is passed to the adapter along with the
        // status.
        activity.adapter.setResult(detail.Data.Status,detail.Data.PayPrice+"");
        // Only dealer type Deal with at least one deal order triggers GetPushDeals, keyed by the
        // first order's DealID; its response goes to the callback createCallBack builds for code
        // 1.
        if (EnumUtils.DealerTypeEnum.Deal.getIntValue() == detail.Data.DealerType) {
            if (detail.Data.DealOrders.size() > 0) {
                activity.likeCall = activity.dealApi.GetPushDeals(detail.Data.DealOrders.get(0).DealID);
                activity.likeCall.enqueue(activity.createCallBack(1));
            }
        }
    }
}
