/*
 * Gson TypeToken subclass that captures UserInfo as the target type for deserializing, and also
 * keeps a MainActivity reference.
 */
package com.zalrera.android.ui.main;

import com.google.gson.reflect.TypeToken;
import com.zalrera.android.bean.UserInfo;

class MainUserInfoTypeToken extends TypeToken<UserInfo> {
    final MainActivity activity;

    MainUserInfoTypeToken(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
