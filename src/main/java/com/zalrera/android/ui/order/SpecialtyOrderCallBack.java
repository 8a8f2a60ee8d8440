/*
 * Submits the specialty order and, on success, moves on to payment. The OrderResult is passed to
 * PayOrderActivity in a bundle whose "from" value is "place_order". Then this screen and any
 * ShoppingCartActivity tracked by ActivityStack are finished, so going back skips them. A failure
 * shows the server message in a toast and keeps the form open.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.OrderResult;
import com.zalrera.android.ui.specialty.ShoppingCartActivity;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.activity.ActivityStack;
import com.zalrera.base.bean.BaseBean;

class SpecialtyOrderCallBack extends RequestCallBack {
    final SpecialtyPlaceOrderActivity activity;

    SpecialtyOrderCallBack(SpecialtyPlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog("正在提交订单");
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void onSuccess(BaseBean response) {
        OrderResult orderResult = (OrderResult) response;
        Bundle bundle = new Bundle();
        bundle.putString("from", "place_order");
        bundle.putSerializable("order_result",orderResult);
        ActivityNavigator.startWithBundle(bundle,activity, PayOrderActivity.class);

        activity.finish();

        ActivityStack.getInstance().finishByClass(ShoppingCartActivity.class);
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }
}
