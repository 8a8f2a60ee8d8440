/*
 * Runnable that calls autoRefresh(true) on the pull-to-refresh layout of GiftBoxActivity when
 * posted.
 */
package com.zalrera.android.ui.giftbox;

class AutoRefreshTask implements Runnable {
  final GiftBoxActivity activity;
  AutoRefreshTask(GiftBoxActivity activity) {
    this.activity = activity;
  }
  @Override public void run() {
    activity.lvPull.autoRefresh(true);
  }
}
