package com.zalrera.android.ui.main;

class DelayedStartRunnable implements Runnable {
    final LauncherActivity activity;

    DelayedStartRunnable(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Moves on after the splash delay unless a loaded advert or its click has taken over.
        if (!activity.isStarted) {
            activity.jumpToNextPage();
        }
    }
}
