/*
 * Opens the in-app web screen on the current order's logistics page. The page address is passed
 * under "url_key", with the order ID appended to the path.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.view.View;

import com.zalrera.android.ui.web.WebActivity;
import com.zalrera.base.activity.ActivityNavigator;

class LogisticsClickListener implements View.OnClickListener {
  final OrderDetailActivity target;

  LogisticsClickListener(OrderDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    Bundle arg = new Bundle();
    arg.putString("url_key", "http://api.shop.example/Account/LogisticInfo/" + target.order.ID);
    ActivityNavigator.startWithBundle(arg, target, WebActivity.class);
  }
}
