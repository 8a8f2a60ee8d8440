/*
 * Handles the order submission response and routes to the next screen by the activity's type. Type
 * 2 goes to the subscription result screen with a status of 0 on success or 1 on failure. Any
 * other type goes to payment on success, and on failure only the waiting dialog is dismissed. The
 * waiting dialog covers the request from start to finish.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.OrderResult;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.bean.BaseBean;

class PlaceOrderCallback extends RequestCallBack {

    final PlaceOrderActivity activity;

    PlaceOrderCallback(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog("正在提交订单");
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // The bean is cast to OrderResult in both branches, so a successful response must carry
        // that type.
        if (activity.type == 2) {
            OrderResult orderResult = (OrderResult) bean;
            Bundle bundle = new Bundle();
            bundle.putString("from", "place_order");
            bundle.putInt("status", 0);
            bundle.putSerializable("order_result", orderResult);
            ActivityNavigator.startWithBundle(bundle, activity, OrderSubscribeResultActivity.class);
        } else {
            OrderResult orderResult = (OrderResult) bean;
            Bundle bundle = new Bundle();
            bundle.putString("from", "place_order");
            bundle.putSerializable("order_result", orderResult);
            ActivityNavigator.startWithBundle(bundle, activity, PayOrderActivity.class);
        }

        // The order screen is finished after either kind of success, which removes it from the
        // back stack behind the next screen.
        activity.finish();
    }

    @Override
    public void onFailure(String error) {
        // Only type 2 navigates on failure, and the order screen is not finished here.
        if (activity.type == 2) {
            //预定失败时跳转到预定结果页

            Bundle bundle = new Bundle();
            bundle.putString("from", "place_order");
            bundle.putInt("status", 1);
            // No result exists on failure, so order_result is stored as null and the result screen
            // has only status to go on.
            bundle.putSerializable("order_result", null);
            ActivityNavigator.startWithBundle(bundle, activity, OrderSubscribeResultActivity.class);
        }

    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }
}
