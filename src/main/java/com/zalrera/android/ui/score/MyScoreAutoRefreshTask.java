/*
 * Posted as a Runnable to trigger refreshLayout's automatic refresh on the my-score screen.
 */
package com.zalrera.android.ui.score;

class MyScoreAutoRefreshTask implements Runnable {

    final MyScoreActivity activity;

    MyScoreAutoRefreshTask(MyScoreActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.refreshLayout.autoRefresh(true);
    }
}
