package com.zalrera.android.ui.order.fragment;

/**
 * Posted from initData to start the first load through the pull layout's refresh.
 */
class MyOrderRefreshRunnable implements Runnable {

    final MyOrderFragment fragment;

    MyOrderRefreshRunnable(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.layout.autoRefresh(true);
    }

}
