/*
 * Opens the place-order activity's gift box picker on tap, reaching the activity through the
 * GiftBoxCallback that installed it.
 */
package com.zalrera.android.ui.order;

import android.view.View;

class GiftBoxOpenClickListener implements View.OnClickListener {
  final GiftBoxCallback callback;

  GiftBoxOpenClickListener(GiftBoxCallback callback) {
    this.callback = callback;
  }

  @Override public void onClick(View view) {
    callback.activity.showGiftBoxDialog();
  }
}
