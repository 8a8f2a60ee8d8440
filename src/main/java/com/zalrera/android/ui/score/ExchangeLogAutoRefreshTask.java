/*
 * Posted as a Runnable to start the exchange log list's pull-to-refresh, calling autoRefresh on
 * the activity's lvPull.
 */
package com.zalrera.android.ui.score;

class ExchangeLogAutoRefreshTask implements Runnable {

    final ScoreExchangeLogActivity activity;

    ExchangeLogAutoRefreshTask(ScoreExchangeLogActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.lvPull.autoRefresh(true);
    }
}
