/*
 * Request callback for the add-address call. It shows the activity's waiting dialog when the
 * request starts and closes it when the request finishes. On failure it only shows a toast, so the
 * form stays open for another try.
 */
package com.zalrera.android.ui.order;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.event.AddressSavedEvent;
import com.zalrera.base.bean.BaseBean;

import de.greenrobot.event.EventBus;

/**
 * Saves a new address. On success, closes the page and posts AddressSavedEvent.
 */
class AddAddressCallBack extends RequestCallBack {
    final AddAddressActivity activity;

    AddAddressCallBack(AddAddressActivity activity) {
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

        Toast.makeText(activity, "地址添加成功", Toast.LENGTH_LONG).show();
        // The page is finished before the event is posted, so subscribers on the default EventBus
        // react after this screen has been closed.
        activity.finish();
        EventBus.getDefault().post(new AddressSavedEvent());
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(activity, "地址添加失败", Toast.LENGTH_LONG).show();
    }
}
