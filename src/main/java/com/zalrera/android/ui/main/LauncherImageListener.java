/*
 * Listens for the launcher advert image load. Once the final image is set, it marks the activity
 * started and schedules LauncherDelayedStart to run 1500 ms later.
 */
package com.zalrera.android.ui.main;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class LauncherImageListener extends BaseControllerListener<ImageInfo> {
    final LauncherActivity activity;

    LauncherImageListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinalImageSet(String s, ImageInfo imageInfo, Animatable animatable) {
        super.onFinalImageSet(s, imageInfo, animatable);

        // Set even when there is no handler, so the flag does not depend on the delayed jump being
        // posted.
        activity.isStarted = true;

        // Keep the advert on screen briefly before moving on.
        if (activity.handler != null) {
            activity.handler.postDelayed(new LauncherDelayedStart(this), 1500L);
        }
    }

    @Override
    public void onFailure(String s, Throwable throwable) {
        // A failed load only runs the base behaviour and schedules no jump.
        super.onFailure(s, throwable);
    }
}
