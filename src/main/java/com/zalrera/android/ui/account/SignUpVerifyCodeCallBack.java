/*
 * Shows the outcome of a sign-up verification code request on the code button. Status 0 gives a
 * fixed confirmation and Status 1 the server Message; any other Status shows nothing.
 */
package com.zalrera.android.ui.account;

import android.support.design.widget.Snackbar;

import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.BaseCallback;

class SignUpVerifyCodeCallBack   extends BaseCallback {
    final SignUpActivity activity;

    SignUpVerifyCodeCallBack(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        BaseBean user = (BaseBean) data;
        if (user.Status == 0) {
            Snackbar.make(activity.btnCode, "验证码获取成功", Snackbar.LENGTH_LONG).show();
        } else if (user.Status == 1) {
            Snackbar.make(activity.btnCode, user.Message, Snackbar.LENGTH_LONG).show();
        }
    }
}
