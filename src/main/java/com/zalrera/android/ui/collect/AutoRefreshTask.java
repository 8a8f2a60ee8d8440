/*
 * Runnable that makes the collection screen's pull-to-refresh layout start refreshing by itself
 * when run.
 */
package com.zalrera.android.ui.collect;

class AutoRefreshTask implements Runnable {

    final MyCollectActivity activity;

    AutoRefreshTask(MyCollectActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lvPull.autoRefresh(true);
    }
}
