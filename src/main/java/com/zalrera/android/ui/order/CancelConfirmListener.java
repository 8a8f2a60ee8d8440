/*
 * Positive-button handler of the cancel-order dialog: it builds the cancel request for the current
 * order's ID with the saved access token, keeps it in actionCall and enqueues it with callback
 * type 1.
 */
package com.zalrera.android.ui.order;

import android.content.DialogInterface;

import com.zalrera.android.session.UserPrefs;

class CancelConfirmListener implements DialogInterface.OnClickListener {
  final CancelOrderClickListener listener;

  CancelConfirmListener(CancelOrderClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    listener.target.actionCall = listener.target.orderApiService.CancelOrder(UserPrefs.getInstance().getAccessToken(),
            listener.target.order.ID);
    listener.target.actionCall.enqueue(listener.target.createCallBack(1));
  }
}
