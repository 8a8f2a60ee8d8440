/*
 * WebViewClient for the deal detail web view whose onPageFinished only passes through to the
 * default behaviour.
 */
package com.zalrera.android.ui.deal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DealWebViewClient extends WebViewClient {
    final DealDetailActivity activity;

    DealWebViewClient(DealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
