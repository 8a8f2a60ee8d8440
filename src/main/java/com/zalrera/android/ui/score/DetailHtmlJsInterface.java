/*
 * Exposes the product detail HTML held by ScoreShopDetailActivity to page script in the detail
 * WebView, which calls getSpecialtyDetailHTML.
 */
package com.zalrera.android.ui.score;

import android.webkit.JavascriptInterface;

public class DetailHtmlJsInterface {

    final ScoreShopDetailActivity activity;

    public DetailHtmlJsInterface(ScoreShopDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The annotation makes this method callable from page script, under the name the activity
     * registers in initViews.
     */
    @JavascriptInterface
    public String getSpecialtyDetailHTML()
    {
        return activity.detailHtml;
    }

}
