/*
 * Chrome client for the detail page's WebView that leaves JavaScript alert handling to the
 * platform default.
 */
package com.zalrera.android.ui.specialty;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class DetailWebChromeClient extends WebChromeClient {
    final SpecialtyDetailActivity activity;

    DetailWebChromeClient(SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning the superclass result keeps the WebView's default alert behaviour.
     */
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
