// Stand-in for the Baidu navigation hand-off. No Baidu map app is installed here: without the web
// fallback it throws BaiduMapAppNotSupportNaviException; with it, it opens a geo: view intent of the
// end point, and throws ActivityNotFoundException when nothing on the device handles one.
package com.baidu.mapapi.navi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BaiduMapNavigation {
    private static boolean supportWebNavi;

    public static void setSupportWebNavi(boolean support) {
        supportWebNavi = support;
    }

    public static void openBaiduMapNavi(NaviParaOption option, Context context) throws BaiduMapAppNotSupportNaviException {
        if (!supportWebNavi) {
            throw new BaiduMapAppNotSupportNaviException("no map app");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + option.end.latitude + "," + option.end.longitude));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            throw new ActivityNotFoundException("no map app or browser");
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void finish(Context context) {
    }
}
