/*
 * Handles the password-reset submit from ForgetActivity. It shows a waiting dialog while the
 * request runs. On success it closes the activity through ActivityStack; on status 1 it shows the
 * server's Message on the submit button.
 */
package com.zalrera.android.ui.account;

import android.support.design.widget.Snackbar;

import com.zalrera.base.activity.ActivityStack;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.BaseCallback;

class ForgetSignupCallBack extends BaseCallback{
    final ForgetActivity activity;

    ForgetSignupCallBack(ForgetActivity activity){
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog();
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean baseBean = (BaseBean) result;
        if (baseBean.Status == 0){
            // The activity is finished through ActivityStack rather than finish(), so the stack's
            // own bookkeeping also drops it.
            ActivityStack.getInstance().finishActivity(activity);
        }else if (baseBean.Status == 1){
            Snackbar.make(activity.btnSignup, baseBean.Message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onComplete() {
        activity.dismissWaitingDialog();
    }
}
