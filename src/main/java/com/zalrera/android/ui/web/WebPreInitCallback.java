/*
 * Callback that WebActivity passes to QbSdk.preInit. Once the X5 view layer is ready, it logs the
 * seconds elapsed since activity.startTime and runs initViews, which sets up the activity's views.
 */
package com.zalrera.android.ui.web;

import com.zalrera.base.log.LogUtil;
import com.tencent.smtt.sdk.QbSdk;

class WebPreInitCallback implements QbSdk.PreInitCallback{
    final WebActivity activity;

    WebPreInitCallback(WebActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCoreInitFinished() {
        LogUtil.printVerbose("X5内核onCoreInitFinished");
    }

    @Override
    public void onViewInitFinished() {
        LogUtil.printVerbose("X5内核初始化使用了", (System.currentTimeMillis()-activity.startTime)/1000, "秒");
        activity.initViews();
    }
}
