/*
 * A Gson type token that lets the cached JSON be read back as an AppCityConfig. The owner field is
 * stored but not read here.
 */
package com.zalrera.android.ui.main.fragment;

import com.google.gson.reflect.TypeToken;
import com.zalrera.android.bean.AppCityConfig;

class AppCityConfigTypeToken extends TypeToken<AppCityConfig> {

    final AppCityConfigCallBack owner;

    AppCityConfigTypeToken(AppCityConfigCallBack that) {
        super();
        owner = that;
    }
}
