/*
 * Gives Gson the UserInfo type through a TypeToken subclass; SignResultCallback uses it to read
 * the cached user.
 */
package com.zalrera.android.ui.main.fragment;

import com.google.gson.reflect.TypeToken;
import com.zalrera.android.bean.UserInfo;

class UserInfoTypeToken extends TypeToken<UserInfo> {

    UserInfoTypeToken(SignResultCallback signResultCallback) {
        this.signResultCallback = signResultCallback;
    }

    final SignResultCallback signResultCallback;
}
