package com.zalrera.android.ui.travel;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.zalrera.android.ui.photo.PhotoActivity;
import com.zalrera.base.activity.ActivityNavigator;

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

    /**
     * Called by page script with an image URL: a non-null URL opens PhotoActivity with it as
     * "photo". It always returns false.
     */
    @JavascriptInterface
    public boolean showBigImage(final String info) {
        if (info != null) {
            Bundle bundle = new Bundle();
            bundle.putString("photo", info);
            ActivityNavigator.startWithBundle(bundle, activity, PhotoActivity.class);
        }
        return false;
    }
}
