/*
 * Reports the result of a cancel-order request on MyOrderActivity. A waiting dialog is shown in
 * onStart and dismissed in onFinish, and a toast reports failure or success. On success it also
 * posts a RefreshEvent on the default EventBus, so subscribers can reload the orders.
 */
package com.zalrera.android.ui.order;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.event.RefreshEvent;
import com.zalrera.base.bean.BaseBean;

import de.greenrobot.event.EventBus;

class CancelOrderCallBack extends RequestCallBack {

    final MyOrderActivity activity;

    CancelOrderCallBack(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog("正在取消订单");
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(activity, "订单取消失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Toast.makeText(activity, "订单取消成功", Toast.LENGTH_LONG).show();
        RefreshEvent event = new RefreshEvent();
        EventBus.getDefault().post(event);
    }
}
