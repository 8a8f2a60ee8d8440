// Stand-in for the Tencent X5 core loader: the web view hands on to android.webkit, so the core is
// ready at once and preInit answers its callback before it returns.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    private static boolean inited;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished();
    }

    public static boolean isTbsCoreInited() {
        return inited;
    }

    public static void preInit(Context context, PreInitCallback callback) {
        inited = true;
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished();
        }
    }
}
