/*
 * Gson TypeToken subclass that captures UserInfo as the target type for deserializing, and also
 * keeps a ProfileActivity reference.
 */
package com.zalrera.android.ui.main;

import com.google.gson.reflect.TypeToken;
import com.zalrera.android.bean.UserInfo;

class ProfileUserInfoTypeToken extends TypeToken<UserInfo> {
    final ProfileActivity activity;

    ProfileUserInfoTypeToken(ProfileActivity activity) {
        super();
        this.activity = activity;
    }
}
