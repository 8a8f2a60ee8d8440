/*
 * Click handler that asks for confirmation before cancelling an order: the alert's confirm button
 * sends the cancel request, and its other button only dismisses the alert.
 */
package com.zalrera.android.ui.order;

import android.view.View;

class CancelOrderClickListener implements View.OnClickListener {
  final OrderDetailActivity target;

  CancelOrderClickListener(OrderDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    new android.support.v7.app.AlertDialog.Builder(target).setMessage("是否取消订单").setNegativeButton("取消", new CancelDismissListener(this))
            .setPositiveButton("确定", new CancelConfirmListener(this)).show();
  }
}
