/*
 * A Gson type token for reading the cached Near page back from JSON. The callback field is stored
 * only.
 */
package com.zalrera.android.ui.main.fragment;

import com.google.gson.reflect.TypeToken;
import com.zalrera.android.ui.main.bean.Near;

class NearTypeToken extends TypeToken<Near> {

    final NearListCallBack callback;

    NearTypeToken(NearListCallBack callback) {
        super();
        this.callback = callback;
    }
}
