/*
 * Opens the URL of the first banner entry in WebActivity when the launcher advert is tapped.
 */
package com.zalrera.android.ui.main;

import android.os.Bundle;
import android.view.View;

import com.zalrera.android.ui.web.WebActivity;
import com.zalrera.base.activity.ActivityNavigator;

class LauncherBannerClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    LauncherBannerClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Marks the launcher as started before navigating, the same flag the image listener sets.
        activity.isStarted = true;

        Bundle bundle = new Bundle();
        // Only the first Data entry is used, and type 1 goes along with it.
        bundle.putString("url_key", activity.banner.Data.get(0).Url);
        bundle.putInt("type_key", 1);
        ActivityNavigator.startWithBundle(bundle, activity, WebActivity.class);
    }
}
