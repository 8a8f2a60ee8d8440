/*
 * WebViewClient for the detail web view. Its page-finished hook only runs the default
 * WebViewClient behavior.
 */
package com.zalrera.android.ui.travel;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class TravelDetailWebViewClient extends WebViewClient {
    final TravelDetailActivity activity;

    TravelDetailWebViewClient(TravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
