/*
 * Exposes getSpecialtyDetailHTML to the web page's script, returning the detail HTML that
 * DealDetailScrollListener stores in the activity's emptyText.
 */
package com.zalrera.android.ui.deal;

import android.webkit.JavascriptInterface;

public class SpecialtyJsInterface {
    final DealDetailActivity activity;

    public SpecialtyJsInterface(DealDetailActivity activity){
        this.activity = activity;
    }

    @JavascriptInterface
    public String getSpecialtyDetailHTML() {
        return activity.emptyText;
    }
}
