/*
 * First step of third-party sign-in: receives the authorization result and closes the waiting
 * dialog in each of its three outcomes. On completion it asks the share API for the user's profile
 * and hands the next step to a ThirdPartUserInfoListener, which reaches the activity through this
 * listener's field. Errors and cancels end the flow with a short Toast.
 */
package com.zalrera.android.ui.account;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ThirdPartAuthListener implements UMAuthListener {
    final SignInActivity activity;

    ThirdPartAuthListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(final SHARE_MEDIA platform, int action, final Map<String, String> data) {
        activity.dismissWaitingDialog();
        activity.shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new ThirdPartUserInfoListener(this));
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable errorInfo) {
        activity.dismissWaitingDialog();
        errorInfo.printStackTrace();
        Toast.makeText(activity, "授权错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        activity.dismissWaitingDialog();
        Toast.makeText(activity, "授权取消", Toast.LENGTH_SHORT).show();
    }
}
