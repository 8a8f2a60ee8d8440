package com.zalrera.android.ui.web;

import android.content.Context;

/**
 * The JavaScript bridge WebActivity registers as "WLife".
 */
class WebJsInterface {
    final Context context;
    final WebActivity activity;

    WebJsInterface(Context context, WebActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}
