/*
 * Reports a change-password request on ChangePasswordActivity. A waiting dialog is shown from
 * start to completion, and a Snackbar on the change button shows either the success text or the
 * server's Message.
 */
package com.zalrera.android.ui.account;

import android.support.design.widget.Snackbar;

import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.BaseCallback;

class ChangePasswordCallBack extends BaseCallback{
    final ChangePasswordActivity activity;

    ChangePasswordCallBack(ChangePasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog();
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean baseBean = (BaseBean) result;
        // Status 0 is success; any other status shows the server's own Message instead.
        if (baseBean.Status == 0){
            Snackbar.make(activity.change, "密码修改成功", Snackbar.LENGTH_LONG).show();
        }else {
            Snackbar.make(activity.change, baseBean.Message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onComplete() {
        activity.dismissWaitingDialog();
    }
}
