/*
 * Reports the result of a sign-in verification code request as a long Snackbar on the code button.
 * Success shows a fixed confirmation and failure shows the error text; the failure message is
 * skipped when btnCode is null.
 */
package com.zalrera.android.ui.account;

import android.support.design.widget.Snackbar;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class SignInVerifyCodeCallBack  extends RequestCallBack {
    final SignInActivity activity;

    SignInVerifyCodeCallBack(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        Snackbar.make(activity.btnCode, "验证码获取成功", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(String error) {
        if (activity.btnCode != null) {
            Snackbar.make(activity.btnCode, error, Snackbar.LENGTH_LONG).show();
        }
    }
}
