/*
 * Dismisses the sold-out dialog when its button is pressed. The callback it holds is never read.
 */
package com.zalrera.android.ui.order;

import android.content.DialogInterface;

class RoomSoldOutDialogListener implements DialogInterface.OnClickListener {
  final RoomPriceCallback callback;

  RoomSoldOutDialogListener(RoomPriceCallback callback) {
    this.callback = callback;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
