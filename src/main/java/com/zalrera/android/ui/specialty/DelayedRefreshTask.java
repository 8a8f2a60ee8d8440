/*
 * Runnable that, when run, only asks the activity to show its spec dialog.
 */
package com.zalrera.android.ui.specialty;

class DelayedRefreshTask implements Runnable {
    final SpecialtyActivity activity;

    DelayedRefreshTask(SpecialtyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showSpecDialog();
    }
}
