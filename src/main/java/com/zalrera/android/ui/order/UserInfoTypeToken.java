/*
 * Gson TypeToken subclass that captures the UserInfo type. The activity it stores plays no part in
 * that.
 */
package com.zalrera.android.ui.order;

import com.google.gson.reflect.TypeToken;
import com.zalrera.android.bean.UserInfo;

class UserInfoTypeToken extends TypeToken<UserInfo> {

    final PlaceOrderActivity activity;

    UserInfoTypeToken(PlaceOrderActivity activity) {
        this.activity = activity;
    }
}
