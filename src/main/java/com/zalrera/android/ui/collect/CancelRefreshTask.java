/*
 * Runnable that restarts the collection list refresh after a successful removal, reaching the
 * activity through the callback that posted it.
 */
package com.zalrera.android.ui.collect;

class CancelRefreshTask implements Runnable {

    final CancelCallBack callback;

    CancelRefreshTask(CancelCallBack callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.lvPull.autoRefresh(true);
    }
}
