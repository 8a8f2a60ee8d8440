package com.zalrera.doublescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

// Stands in for the app's second page of a SlidingMenu: a plain WebView (pulled down at its top,
// the menu goes back to page one).
public class YsnowWebView extends WebView {

    public YsnowWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
