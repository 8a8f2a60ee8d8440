package com.zalrera.android.ui.travel;

import android.webkit.JavascriptInterface;

public class TravelDetailJsBridge {
    final TravelDetailActivity activity;

    public TravelDetailJsBridge(TravelDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Callable from page script; returns activity.text, which is stored just before the detail
     * page loads.
     */
    @JavascriptInterface
    public String getSpecialtyDetailHTML() {
        return activity.text;
    }
}
