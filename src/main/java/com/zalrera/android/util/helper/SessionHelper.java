/*
 * Keeps one boolean in the private "session" preferences. isGuideShown reads it and returns false
 * until markGuideShown has stored true.
 */
package com.zalrera.android.util.helper;

import android.app.Activity;
import android.content.Context;

/**
 * Remembers whether the guide has been shown on this device.
 */
public class SessionHelper {
    private static final String PREFS = "session";
    private static final String GUIDE_SHOWN = "guide_shown";

    public static boolean isGuideShown(Activity activity) {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(GUIDE_SHOWN, false);
    }

    public static void markGuideShown(Activity activity) {
        // commit writes synchronously on the calling thread, so the flag is stored once this
        // returns.
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(GUIDE_SHOWN, true).commit();
    }
}
