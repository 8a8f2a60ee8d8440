/*
 * A Gson type token for reading the cached CityAndDefault back from JSON. The owner field is
 * stored only.
 */
package com.zalrera.android.ui.main.fragment;

import com.google.gson.reflect.TypeToken;
import com.zalrera.android.bean.CityAndDefault;

class CityDefaultTypeToken extends TypeToken<CityAndDefault> {

    final CityDefaultCallBack owner;

    CityDefaultTypeToken(CityDefaultCallBack that) {
        super();
        owner = that;
    }
}
