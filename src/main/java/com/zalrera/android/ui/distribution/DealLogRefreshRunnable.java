/*
 * Starts the activity's refresh layout refreshing programmatically, for places that need the
 * action as a Runnable.
 */
package com.zalrera.android.ui.distribution;

class DealLogRefreshRunnable implements Runnable {
    final DealLogActivity activity;

    DealLogRefreshRunnable(DealLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.autoRefresh(true);
    }
}
