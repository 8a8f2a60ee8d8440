/*
 * Request callback for adding a specialty from OrderResultActivity: a waiting dialog covers the
 * request from onStart to onFinish, and a toast reports success or failure.
 */
package com.zalrera.android.ui.order;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class AddSpecialtyCallback extends RequestCallBack {

    final OrderResultActivity activity;

    AddSpecialtyCallback(OrderResultActivity activity) {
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
        Toast.makeText(activity,"添加成功",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(activity,"添加特产失败",Toast.LENGTH_LONG).show();
    }
}
