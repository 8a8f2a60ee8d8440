/*
 * Closes the room query error dialog when its button is pressed. The callback it holds is never
 * read.
 */
package com.zalrera.android.ui.order;

import android.content.DialogInterface;

class RoomErrorDialogListener implements DialogInterface.OnClickListener {
  final RoomPriceCallback callback;

  RoomErrorDialogListener(RoomPriceCallback callback) {
    this.callback = callback;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
