// Stand-in for UMeng's third-party sign-in. No QQ or WeChat app here: doOauthVerify and
// getPlatformInfo report onError to the listener on the main looper. Test hook:
// UMShareAPI.setTestAuthData(map) (null clears it) makes both report onComplete with that map.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static volatile Map<String, String> testAuthData;
    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void setTestAuthData(Map<String, String> data) {
        testAuthData = data;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 0, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 2, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void answer(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        final Map<String, String> data = testAuthData;
        handler.post(() -> {
            if (data != null) {
                listener.onComplete(platform, action, new HashMap<>(data));
            } else {
                listener.onError(platform, action, new IllegalStateException(platform + " app not installed"));
            }
        });
    }
}
