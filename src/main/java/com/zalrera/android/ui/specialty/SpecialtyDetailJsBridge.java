/*
 * Object exposed to the detail page's JavaScript that returns the activity's detail HTML text.
 */
package com.zalrera.android.ui.specialty;

import android.webkit.JavascriptInterface;

/**
 * H5 跟 APP 对接的代码写在这里面
 */
public class SpecialtyDetailJsBridge {
    final SpecialtyDetailActivity activity;

    public SpecialtyDetailJsBridge(SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * defaultText is read at call time, so the page gets its current value; WebView calls such
     * methods off the main thread.
     */
    @JavascriptInterface
    public String getSpecialtyDetailHTML() {
        return this.activity.defaultText;
    }
}
