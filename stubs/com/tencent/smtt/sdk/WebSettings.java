// Stand-in for the Tencent X5 settings: hands each call on to the android.webkit settings.
package com.tencent.smtt.sdk;

/**
 * Each setter goes straight to the platform android.webkit settings, so values take the system
 * WebView's meaning rather than the X5 core's.
 */
@SuppressWarnings("deprecation")
public class WebSettings {
    public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

    public enum PluginState { ON, ON_DEMAND, OFF }

    public enum RenderPriority { NORMAL, HIGH, LOW }

    private final android.webkit.WebSettings s;

    WebSettings(android.webkit.WebSettings s) {
        this.s = s;
    }

    public void setJavaScriptEnabled(boolean b) {
        s.setJavaScriptEnabled(b);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean b) {
        s.setJavaScriptCanOpenWindowsAutomatically(b);
    }

    public void setAllowFileAccess(boolean b) {
        s.setAllowFileAccess(b);
    }

    public void setLayoutAlgorithm(LayoutAlgorithm a) {
        s.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(a.name()));
    }

    public void setSupportZoom(boolean b) {
        s.setSupportZoom(b);
    }

    public void setBuiltInZoomControls(boolean b) {
        s.setBuiltInZoomControls(b);
    }

    public void setUseWideViewPort(boolean b) {
        s.setUseWideViewPort(b);
    }

    public void setSupportMultipleWindows(boolean b) {
        s.setSupportMultipleWindows(b);
    }

    public void setLoadWithOverviewMode(boolean b) {
        s.setLoadWithOverviewMode(b);
    }

    public void setAppCacheEnabled(boolean b) {
        s.setAppCacheEnabled(b);
    }

    public void setAppCacheMaxSize(long size) {
        s.setAppCacheMaxSize(size);
    }

    public void setDatabaseEnabled(boolean b) {
        s.setDatabaseEnabled(b);
    }

    public void setDomStorageEnabled(boolean b) {
        s.setDomStorageEnabled(b);
    }

    public void setGeolocationEnabled(boolean b) {
        s.setGeolocationEnabled(b);
    }

    public String getUserAgentString() {
        return s.getUserAgentString();
    }

    public void setUserAgent(String ua) {
        s.setUserAgentString(ua);
    }

    public void setPluginState(PluginState p) {
        s.setPluginState(android.webkit.WebSettings.PluginState.valueOf(p.name()));
    }

    public void setRenderPriority(RenderPriority p) {
        s.setRenderPriority(android.webkit.WebSettings.RenderPriority.valueOf(p.name()));
    }
}
