/*
 * Handles the launcher's banner request. On success it stores the response as the activity's
 * Banner and loads the advert, and onFinish goes on to the sign-in check.
 */
package com.zalrera.android.ui.main;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.Banner;
import com.zalrera.base.bean.BaseBean;

class LauncherBannerCallBack extends RequestCallBack {
    final LauncherActivity activity;

    LauncherBannerCallBack(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
        activity.checkSignin();
    }

    @Override
    public void onSuccess(BaseBean response) {
        // The cast assumes the request asked for a Banner, and the field is set before loadAdvert
        // runs.
        activity.banner = (Banner) response;
        activity.loadAdvert();
    }

    @Override
    public void onFailure(String errMsg) {

    }
}
