/*
 * Opens the comment screen for one specific deal item. The bundle carries the order type "deal",
 * this item under "deal" and the whole current order under "order_comment".
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.view.View;

import com.zalrera.android.ui.order.bean.MyOrder;
import com.zalrera.base.activity.ActivityNavigator;

class CommentClickListener implements View.OnClickListener {
  final OrderDetailActivity target;

  final MyOrder.DealOrderDTO dto;

  CommentClickListener(OrderDetailActivity target, MyOrder.DealOrderDTO dto) {
    this.target = target;
    this.dto = dto;
  }

  @Override
  public void onClick(View v) {
    Bundle arg = new Bundle();
    arg.putString("order_type", "deal");
    // The item sent is the dto fixed when this listener was built, not one looked up at click
    // time.
    arg.putSerializable("deal", dto);
    arg.putSerializable("order_comment", target.order);
    ActivityNavigator.startWithBundle(arg, target, CommentActivity.class);
  }
}
