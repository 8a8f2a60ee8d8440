/*
 * Handles the third-party sign-up reply for VerifyActivity, id 0, with a waiting dialog around the
 * request. On success it saves the session in UserPrefs, posts a sign-in event, closes the sign-in
 * and verify screens, and posts an event to open the order screen. On failure it shows the message
 * on the code button.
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

class VerifyLoginCallBack extends RequestCallBack {
    final VerifyActivity activity;

    VerifyLoginCallBack(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        // The null check guards against a reply arriving after the view fields were unbound.
        if (activity.btnCode != null)
            Snackbar.make(activity.btnCode, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog("正在登陆");
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // The reply for this request is expected to be a User; the Data fields read below come
        // from it.
        User user = (User) baseBean;
        // The session is fully saved before SignInEvent is posted, so subscribers that react to
        // the event see the signed-in state and token.
        UserPrefs.getInstance().setSignedIn();
        UserPrefs.getInstance().saveAccessToken(user.Data.token_type, user.Data.access_token);
        UserPrefs.getInstance().setUserName(user.Data.userName);
        UserPrefs.getInstance().setUserId(user.Data.userId);
        //登录成功事件
        EventBus.getDefault().post(new SignInEvent());
        //销毁登录页面
        ActivityStack.getInstance().
                finishByClass(SignInActivity.class);

        ActivityStack.getInstance().
                finishActivity(activity);
        //通知自动跳转到订单
        EventBus.getDefault().post(new AutoIntentToOrderEvent());
    }
}
