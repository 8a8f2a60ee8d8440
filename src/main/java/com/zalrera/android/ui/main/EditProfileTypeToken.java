/*
 * Gson type token for UserInfo; getType() gives the type that Gson's fromJson parses into.
 */
package com.zalrera.android.ui.main;

import com.google.gson.reflect.TypeToken;
import com.zalrera.android.bean.UserInfo;

class EditProfileTypeToken extends TypeToken<UserInfo> {
    final EditProfileActivity activity;

    EditProfileTypeToken(EditProfileActivity activity) {
        this.activity = activity;
    }
}
