/*
 * Second step of third-party sign-in: receives the user's profile map and stores it in
 * activity.params for ThirdPartLoginCallBack. It then starts the sign-in request with the unionid
 * and openid taken from that map. It reaches the activity only through the parent
 * ThirdPartAuthListener's field.
 */
package com.zalrera.android.ui.account;

import android.widget.Toast;

import com.zalrera.android.AppConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ThirdPartUserInfoListener implements UMAuthListener {
    final ThirdPartAuthListener parentListener;

    ThirdPartUserInfoListener(ThirdPartAuthListener listener) {
        parentListener = listener;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        //verifyUser
        if (data != null) {
            //start login method
            parentListener.activity.params = data;
            // params is set before the request is enqueued because the login callback reads it
            // when the answer arrives. A null map instead shows the authorization error Toast.
            String unionId = data.get("unionid");
            String openId = data.get("openid");
            parentListener.activity.thirdPartCall = parentListener.activity.apiService.SigninByThirdPart(
                    parentListener.activity.loginType,
                    unionId,
                    openId,
                    AppConfig.weixinAppId
            );
            parentListener.activity.thirdPartCall.enqueue(parentListener.activity.createCallBack(2));
        } else {
            Toast.makeText(parentListener.activity, "授权错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An error at this step is reported as at the authorization step. A cancel shows nothing and
     * leaves the page unchanged.
     */
    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable errorInfo) {
        Toast.makeText(parentListener.activity, "授权错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {

    }
}
