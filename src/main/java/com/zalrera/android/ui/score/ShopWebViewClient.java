/*
 * Page client set on the product detail WebView in initViews. onPageFinished only defers to the
 * default WebViewClient behaviour.
 */
package com.zalrera.android.ui.score;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShopWebViewClient extends WebViewClient {

    final ScoreShopDetailActivity activity;

    ShopWebViewClient(ScoreShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }


}
