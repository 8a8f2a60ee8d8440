/*
 * Runnable posted by the image listener that moves the launcher activity on to its next page.
 */
package com.zalrera.android.ui.main;

class LauncherDelayedStart implements Runnable {
    final LauncherImageListener listener;

    LauncherDelayedStart(LauncherImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.jumpToNextPage();
    }
}
