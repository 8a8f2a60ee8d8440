/*
 * Stores the order detail on OrderSalesServiceActivity and has it render the order; onFailure is
 * empty, so a failed request leaves the screen as it was.
 */
package com.zalrera.android.ui.order;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.MyOrderDetail;
import com.zalrera.base.bean.BaseBean;

class OrderSalesServiceCallback extends RequestCallBack {

    final OrderSalesServiceActivity activity;

    OrderSalesServiceCallback(OrderSalesServiceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        activity.orderDetail = (MyOrderDetail) baseBean;
        activity.showOrder();
    }

    @Override
    public void onFailure(String message) {

    }
}
