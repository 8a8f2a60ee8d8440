package com.zalrera.android.util;

import android.content.res.Resources;

/**
 * Screen sizes in pixels, read once from the display; statusBarHeight is set by LauncherActivity.
 */
public class Dimens {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    public static int statusBarHeight;
    public static int toolBarHeight = dp2px(56);
    /** Height of the image banner at the top of the detail screens. */
    public static int bannerHeight = screenWidth / 2;

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
