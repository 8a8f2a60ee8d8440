/*
 * WebView client for the detail page that passes the page-finished event through to the platform
 * default and does no extra work when a page loads.
 */
package com.zalrera.android.ui.specialty;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailWebViewClient extends WebViewClient {
    final SpecialtyDetailActivity activity;

    DetailWebViewClient(SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
