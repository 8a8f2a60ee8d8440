/*
 * Second stage of QQ sign-in. It receives the profile map, keeps it on SignInActivity and sends a
 * third-party sign-in request built from the map's openid and the configured QQ app id. The reply
 * is handled by the activity's callback with id 2.
 */
package com.zalrera.android.ui.account;

import android.widget.Toast;

import com.zalrera.android.AppConfig;
import com.zalrera.base.log.LogUtil;
import com.zalrera.base.network.GsonProvider;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class SignInQQInfoListener implements UMAuthListener {
    final SignInQQAuthListener authListener;

    SignInQQInfoListener(SignInQQAuthListener authListener){
        this.authListener = authListener;
    }

    /**
     * Cancel at this stage has no effect.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media, int p1) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int p1, Map<String, String> map) {
        if (map != null){
            // The whole map is stored in the activity's params so later steps can read the profile
            // fields.
            authListener.activity.params = map;
            // A map with no "openid" key gives null here, and that null is passed on to the
            // request unchanged.
            String openId = map.get("openid");
            // The Call is stored on the activity, so the activity keeps a reference to the request
            // that is in flight.
            authListener.activity.thirdPartCall =
                    authListener.activity.apiService.
                            SigninByThirdPart(authListener.activity.loginType,
                                    openId,
                                    "",
                                    AppConfig.qqAppId);
            // The activity's createCallBack(2) picks the handler for this reply. Keeping the same
            // id between this call and the activity's switch is what connects the two.
            authListener.activity.thirdPartCall.enqueue(authListener.activity.createCallBack(2));
            // only the keys are logged, the values may hold account credentials
            LogUtil.printWarning(GsonProvider.getGson().toJson(map.keySet()));
        }else {
            // A null profile map is treated like an authorization failure, and no request is sent.
            Toast.makeText(authListener.activity, "授权错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An error at this step is reported as at the authorization step.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, int p1, Throwable throwable) {
        Toast.makeText(authListener.activity, "授权错误", Toast.LENGTH_SHORT).show();
    }

}
