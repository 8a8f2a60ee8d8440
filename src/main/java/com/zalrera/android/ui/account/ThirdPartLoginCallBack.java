/*
 * Handles the server's answer to a third-party sign-in, using the profile map that
 * ThirdPartUserInfoListener stored in activity.params. A known user is signed in directly: the
 * returned token and name go into UserPrefs and the page closes. A new user is sent to
 * VerifyActivity with a ThirdPart bean filled from that profile, and loginType chooses which
 * profile keys and app id apply. A waiting dialog spans the request.
 */
package com.zalrera.android.ui.account;

import android.os.Bundle;
import android.support.design.widget.Snackbar;

import com.zalrera.android.AppConfig;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.event.AutoIntentToOrderEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.bean.ThirdPart;
import com.zalrera.android.ui.account.event.SignInEvent;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.activity.ActivityStack;
import com.zalrera.base.bean.BaseBean;

import de.greenrobot.event.EventBus;

class ThirdPartLoginCallBack extends RequestCallBack {
    final SignInActivity activity;

    ThirdPartLoginCallBack(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog("正在验证用户信息");
    }

    @Override
    public void onSuccess(BaseBean bean) {
        ThirdPart thirdPart = (ThirdPart) bean;
        // New users are not signed in here. The server's bean is completed from the profile and
        // passed on under the "third" key, and a loginType other than 1 or 2 leaves the page
        // unchanged.
        if (thirdPart.Data.IsNewUser) {
            if (this.activity.loginType == 1) {
                //weixin
                String unionId = activity.params.get("unionid");
                String openId = activity.params.get("openid");
                String userImageUrl = activity.params.get("headimgurl");
                String nickName = activity.params.get("nickname");

                // ThirdPartID takes unionid and ThirdPartID2 takes openid, so loginType 1 fills
                // both identifiers.
                thirdPart.Data.ThirdPartID = unionId;
                thirdPart.Data.ThirdPartID2 = openId;
                thirdPart.Data.AvatarUrl = userImageUrl;
                thirdPart.Data.ThirdPart = activity.loginType;
                thirdPart.Data.Name = nickName;
                thirdPart.Data.ThirdPartAppid = AppConfig.weixinAppId;
                //new user continues in VerifyActivity
                Bundle bundle = new Bundle();
                bundle.putSerializable("third", thirdPart);
                ActivityNavigator.startWithBundle(bundle, activity, VerifyActivity.class);
            } else if (this.activity.loginType == 2) {
                //qq
                String openId = activity.params.get("openid");
                String userImageUrl = activity.params.get("profile_image_url");
                String nickName = activity.params.get("screen_name");
                // Only openid is read here, so ThirdPartID2 keeps the value the server sent.
                thirdPart.Data.ThirdPartID = openId;
                thirdPart.Data.AvatarUrl = userImageUrl;
                thirdPart.Data.ThirdPart = activity.loginType;
                thirdPart.Data.Name = nickName;
                thirdPart.Data.ThirdPartAppid = AppConfig.qqAppId;
                Bundle bundle = new Bundle();
                bundle.putSerializable("third", thirdPart);
                ActivityNavigator.startWithBundle(bundle, activity, VerifyActivity.class);
            }
        } else {
            // Unlike password sign-in, only the token and the server's Name are saved; no user id
            // is stored.
            UserPrefs.getInstance().setSignedIn();
            UserPrefs.getInstance().saveAccessToken(thirdPart.Data.OAuthToken.token_type, thirdPart.Data.OAuthToken.access_token);
            UserPrefs.getInstance().setUserName(thirdPart.Data.Name);
            EventBus.getDefault().post(new SignInEvent());
            //finish signin page
            ActivityStack.getInstance().finishActivity(activity);
            //call auto jump
            EventBus.getDefault().post(new AutoIntentToOrderEvent());
        }
    }

    @Override
    public void onFailure(String error) {
        // The Snackbar is anchored on btnCode and is skipped when that view is null.
        if (activity.btnCode != null) {
            Snackbar.make(activity.btnCode, error, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }
}
