/*
 * Opens the payment screen for the activity's current order. The bundle is tagged with from =
 * "my_order", and the whole order is passed under "order_result".
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.view.View;

import com.zalrera.base.activity.ActivityNavigator;

class PayOrderClickListener implements View.OnClickListener {
  final OrderDetailActivity target;

  PayOrderClickListener(OrderDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    Bundle args = new Bundle();
    args.putString("from", "my_order");
    args.putSerializable("order_result", target.order);
    ActivityNavigator.startWithBundle(args, target, PayOrderActivity.class);
  }
}
