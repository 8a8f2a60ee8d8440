/*
 * Handles the password sign-in request, with a waiting dialog shown in onStart and dismissed in
 * onFinish. A success stores the returned session in UserPrefs and finishes the sign-in page. A
 * failure shows the error text in a long Snackbar.
 */
package com.zalrera.android.ui.account;

import android.support.design.widget.Snackbar;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.event.AutoIntentToOrderEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.bean.User;
import com.zalrera.android.ui.account.event.SignInEvent;
import com.zalrera.base.activity.ActivityStack;
import com.zalrera.base.bean.BaseBean;

import de.greenrobot.event.EventBus;

class SignInCallBack  extends RequestCallBack {
    final SignInActivity activity;

    SignInCallBack(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog("正在登录");
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // The bean is cast to User without a check. The credentials are saved before SignInEvent
        // is posted, so any subscriber reading UserPrefs already sees the new token.
        User user = (User) bean;
        UserPrefs.getInstance().setSignedIn();
        UserPrefs.getInstance().saveAccessToken(user.Data.token_type, user.Data.access_token);
        UserPrefs.getInstance().setUserName(user.Data.userName);
        UserPrefs.getInstance().setUserId(user.Data.userId);
        EventBus.getDefault().post(new SignInEvent());
        ActivityStack.getInstance().finishActivity(activity);
        EventBus.getDefault().post(new AutoIntentToOrderEvent());
    }

    @Override
    public void onFailure(String error) {
        // Snackbar needs an anchor view, so the message is dropped when btnLogin is null.
        if (activity.btnLogin != null) {
            Snackbar.make(activity.btnLogin, error, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }
}
