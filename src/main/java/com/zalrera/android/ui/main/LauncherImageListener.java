package com.zalrera.android.ui.main;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.b.g;
import com.facebook.imagepipeline.f.f;

class LauncherImageListener extends g<f> {
    final LauncherActivity activity;

    LauncherImageListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, f imageInfo, Animatable animatable) {
        super.a(s, imageInfo, animatable);

        // This is the same started flag the banner click sets. It is set before the delayed move
        // on is scheduled.
        activity.isStarted = true;

        // Keep the advert on screen briefly before moving on.
        activity.handler.postDelayed(new LauncherDelayedStart(this), 1500L);
    }

    @Override
    public void b(String s, Throwable throwable) {
        // Only the first callback schedules the next page, so this one never advances the
        // launcher.
        super.b(s, throwable);
    }
}
