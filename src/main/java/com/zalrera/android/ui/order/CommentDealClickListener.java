/*
 * Opens the comment screen for the first deal item of the activity's current order, using the same
 * bundle keys as the per-item comment listener.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.view.View;

import com.zalrera.base.activity.ActivityNavigator;

class CommentDealClickListener implements View.OnClickListener {
  final OrderDetailActivity target;

  CommentDealClickListener(OrderDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    Bundle arg = new Bundle();
    arg.putString("order_type", "deal");
    // Expects DealOrders to hold at least one entry; only index 0 is sent.
    arg.putSerializable("deal", target.order.DealOrders.get(0));
    arg.putSerializable("order_comment", target.order);
    ActivityNavigator.startWithBundle(arg, target, CommentActivity.class);
  }
}
