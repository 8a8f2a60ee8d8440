/*
 * Reply handler for VerifyActivity's code request, id 1. It shows the failure message or a fixed
 * success text in a Snackbar on the code button.
 */
package com.zalrera.android.ui.account;

import android.support.design.widget.Snackbar;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class VerifyCodeCallBack extends RequestCallBack{
    final VerifyActivity activity;

    VerifyCodeCallBack(VerifyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        // btnCode is null once the view binder has unbound, so a late reply after the screen is
        // gone shows nothing.
        if (activity.btnCode != null)
            Snackbar.make(activity.btnCode, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        if (activity.btnCode != null)
            Snackbar.make(activity.btnCode, "验证码获取成功", Snackbar.LENGTH_LONG).show();
    }
}
