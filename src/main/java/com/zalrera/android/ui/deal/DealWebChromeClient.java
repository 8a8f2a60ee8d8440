/*
 * WebChromeClient for the deal detail web view that keeps a reference to the activity and
 * overrides onJsAlert only to defer to the default handling.
 */
package com.zalrera.android.ui.deal;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class DealWebChromeClient extends WebChromeClient {
    final DealDetailActivity activity;

    DealWebChromeClient(DealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
