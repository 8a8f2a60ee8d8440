/*
 * Callback for deleting an address. On success it starts a new request for the address list. It
 * has no onFinish, so the waiting dialog stays open into that reload. On failure no reload
 * follows, so the dialog is closed here.
 */
package com.zalrera.android.ui.order;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.bean.BaseBean;

class AddressDeleteCallBack extends RequestCallBack {
    final AddressActivity activity;

    AddressDeleteCallBack(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog();
    }

    @Override
    public void onSuccess(BaseBean response) {

        // The new call replaces addressListCall, so the activity keeps a handle on the latest list
        // request.
        activity.addressListCall = activity.userApiService.RecAddressGet(UserPrefs.getInstance().getAccessToken(), 0);
        activity.addressListCall.enqueue(activity.createCallBack(0));
        Toast.makeText(activity, "删除地址成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(String msg) {
        activity.dismissWaitingDialog();
        Toast.makeText(activity, "删除地址失败", Toast.LENGTH_LONG).show();
    }

}
