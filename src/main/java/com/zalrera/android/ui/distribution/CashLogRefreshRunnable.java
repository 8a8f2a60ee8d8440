/*
 * Starts the activity's refresh layout refreshing programmatically, for places that need the
 * action as a Runnable.
 */
package com.zalrera.android.ui.distribution;

class CashLogRefreshRunnable implements Runnable {
    final CashLogActivity activity;

    CashLogRefreshRunnable(CashLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.autoRefresh(true);
    }
}
