/*
 * Debounced click handler that forwards a tap on the coupon button to
 * PlaceOrderActivity.clickCoupon. It keeps the binder too, but doClick reads only the activity.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponButtonClickListener extends DebouncingOnClickListener {
  final PlaceOrderActivity$$ViewBinder binder;
  final PlaceOrderActivity activity;

  CouponButtonClickListener(PlaceOrderActivity$$ViewBinder binder, PlaceOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickCoupon();
  }
}
