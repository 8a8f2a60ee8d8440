/*
 * Handles the registration request, whose outcome comes through the Status field of the returned
 * bean. Status 0 stores the returned session in UserPrefs, posts the sign-in events and closes
 * both account pages. Status 1 shows the server Message in a Snackbar, and any other value does
 * nothing. The waiting dialog opens in onStart and closes in onComplete.
 */
package com.zalrera.android.ui.account;

import android.support.design.widget.Snackbar;

import com.zalrera.android.event.AutoIntentToOrderEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.bean.User;
import com.zalrera.android.ui.account.event.SignInEvent;
import com.zalrera.base.activity.ActivityStack;
import com.zalrera.base.network.BaseCallback;

import de.greenrobot.event.EventBus;

class SignUpCallBack  extends BaseCallback {
    final SignUpActivity activity;

    SignUpCallBack(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog("正在注册");
    }

    @Override
    public void onComplete() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        User user = (User) data;
        if (user.Status == 0) {
            UserPrefs.getInstance().setSignedIn();
            UserPrefs.getInstance().saveAccessToken(user.Data.token_type, user.Data.access_token);
            UserPrefs.getInstance().setUserName(user.Data.userName);
            UserPrefs.getInstance().setUserId(user.Data.userId);
            EventBus.getDefault().post(new SignInEvent());
            // Finishing SignInActivity as well as this page means the user does not fall back to
            // the sign-in screen after registering.
            ActivityStack.getInstance().finishByClass(SignInActivity.class);
            ActivityStack.getInstance().finishActivity(activity);
            EventBus.getDefault().post(new AutoIntentToOrderEvent());
        } else if (user.Status == 1) {
            Snackbar.make(activity.btnSignup, user.Message, Snackbar.LENGTH_LONG).show();
        }
    }
}
