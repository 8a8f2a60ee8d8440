/*
 * Negative-button handler of the cancel-order dialog; it only closes the dialog and sends no
 * request, so the order is left as it is.
 */
package com.zalrera.android.ui.order;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnClickListener {
  final CancelOrderClickListener listener;

  CancelDismissListener(CancelOrderClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
