/*
 * A Gson type token for reading the cached Banner back from JSON. The owner field is stored only.
 */
package com.zalrera.android.ui.main.fragment;

import com.google.gson.reflect.TypeToken;
import com.zalrera.android.bean.Banner;

class BannerTypeToken extends TypeToken<Banner> {

    final BannerCallBack owner;

    BannerTypeToken(BannerCallBack that) {
        super();
        owner = that;
    }
}
