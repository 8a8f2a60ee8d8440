/*
 * Chrome client that copies each title the page reports into the activity's title view, so the
 * toolbar shows the page's title.
 */
package com.zalrera.android.ui.web;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class TitleChromeClient extends WebChromeClient {
    final WebActivity activity;
    TitleChromeClient(WebActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        activity.titleView.setText(s);
    }
}
