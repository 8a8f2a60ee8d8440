/*
 * Stores the order detail on OrderSubscribeResultActivity and renders it only when the response
 * carries Data.
 */
package com.zalrera.android.ui.order;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.MyOrderDetail;
import com.zalrera.base.bean.BaseBean;

class OrderSubscribeDetailCallback extends RequestCallBack {

    final OrderSubscribeResultActivity activity;

    OrderSubscribeDetailCallback(OrderSubscribeResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        activity.orderDetail = (MyOrderDetail) baseBean;
        // With Data null, orderDetail still holds the response but showResult is skipped; a
        // failure leaves everything unchanged.
        if (activity.orderDetail.Data != null) {
            activity.showResult();
        }
    }

    @Override
    public void onFailure(String message) {

    }
}
