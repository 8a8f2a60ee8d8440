package com.zalrera.android.ui.order;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.MyOrderDetail;
import com.zalrera.base.bean.BaseBean;

class OrderDetailCallBack extends RequestCallBack {

    final OrderDetailActivity activity;

    OrderDetailCallBack(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // The result must be a MyOrderDetail. It is stored on the activity before any show* call
        // reads it.
        activity.order = ((MyOrderDetail) baseBean).Data;
        activity.showOrderSummary();
        // CatTag 1 shows the shipping address and deal items, and 3 shows the hotel address and
        // item, as initData does. Other values keep the body shown before.
        if (activity.order.CatTag == 1) {
            activity.showShippingAddress();
            activity.showDealItems();
        } else if (activity.order.CatTag == 3) {
            activity.showHotelAddress();
            activity.showHotelItem();
        }
    }

    @Override
    public void onFailure(String msg) {
        // The hint view can be null, so it is checked first.
        if (activity.loadingHint != null) {
            activity.loadingHint.setText("获取地址失败，点击重新选择地址");
        }
    }
}
