/*
 * Shows the result of a verification-code request from ForgetActivity as a Snackbar anchored on
 * its code button. It adds no start or completion handling of its own.
 */
package com.zalrera.android.ui.account;

import android.support.design.widget.Snackbar;

import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.BaseCallback;

class ForgetCodeCallBack extends BaseCallback{
    final ForgetActivity activity;

    ForgetCodeCallBack(ForgetActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean baseBean = (BaseBean) result;
        // Status 0 shows a fixed success text and status 1 shows the server's Message; any other
        // status shows nothing.
        if (baseBean.Status == 0){
            Snackbar.make(activity.btnCode, "验证码获取成功", Snackbar.LENGTH_LONG).show();
        }else if (baseBean.Status == 1){
            Snackbar.make(activity.btnCode, baseBean.Message, Snackbar.LENGTH_LONG).show();
        }
    }
}
