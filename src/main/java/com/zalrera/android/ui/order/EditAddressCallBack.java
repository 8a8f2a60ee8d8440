/*
 * Callback for saving an edited address. The waiting dialog is open for the length of the request.
 * Success shows a toast, finishes the page and then posts AddressSavedEvent for subscribers.
 * Failure only shows a toast and leaves the form open.
 */
package com.zalrera.android.ui.order;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.event.AddressSavedEvent;
import com.zalrera.base.bean.BaseBean;

import de.greenrobot.event.EventBus;

class EditAddressCallBack extends RequestCallBack {
    final AddAddressActivity activity;

    EditAddressCallBack(AddAddressActivity activity) {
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
    public void onSuccess(BaseBean response) {

        Toast.makeText(activity, "地址修改成功", Toast.LENGTH_LONG).show();
        activity.finish();
        EventBus.getDefault().post(new AddressSavedEvent());
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(activity, "修改地址失败", Toast.LENGTH_LONG).show();
    }
}
