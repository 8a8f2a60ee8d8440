/*
 * WebChromeClient for the detail web view. Its JavaScript alert override only defers to the
 * default WebChromeClient behavior.
 */
package com.zalrera.android.ui.travel;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TravelDetailChromeClient extends WebChromeClient {
    final TravelDetailActivity activity;

    TravelDetailChromeClient(TravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
