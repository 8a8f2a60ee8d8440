/*
 * First stage of QQ sign-in. After authorization succeeds it asks the share API for the QQ profile
 * and hands that result to SignInQQInfoListener. On cancel or error it dismisses the waiting
 * dialog and shows a short toast.
 */
package com.zalrera.android.ui.account;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class SignInQQAuthListener implements UMAuthListener{
    final SignInActivity activity;

    SignInQQAuthListener(SignInActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int p1) {
        activity.dismissWaitingDialog();
        Toast.makeText(activity, "授权取消", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int p1, Map<String, String> map) {
        // The waiting dialog is left showing here because the flow continues. SignInQQInfoListener
        // reaches the activity through this listener's activity field.
        activity.shareApi.getPlatformInfo(activity,
                SHARE_MEDIA.QQ,
                new SignInQQInfoListener(this));

    }

    @Override
    public void onError(SHARE_MEDIA share_media, int p1, Throwable throwable) {
        activity.dismissWaitingDialog();
        Toast.makeText(activity, "授权错误", Toast.LENGTH_SHORT).show();
    }
}
