/*
 * Chrome client set on the product detail WebView in initViews. onJsAlert hands page alerts to
 * WebChromeClient's default handling and returns its result.
 */
package com.zalrera.android.ui.score;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ShopWebChromeClient extends WebChromeClient {

    final ScoreShopDetailActivity activity;

    ShopWebChromeClient(ScoreShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onJsAlert(final WebView webView, String url, final String message, final JsResult result) {

        return super.onJsAlert(webView, url, message,result);
    }
}
