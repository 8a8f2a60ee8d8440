package com.zalrera.doublescrollview;

// Stands in for the app's SlidingMenu listener: told which page the menu switched to.
public interface MenuSwitchListener {
    void onPageOneSwitched(YsnowScrollViewPageOne pageOne);

    void onWebViewSwitched(YsnowWebView webView);
}
