/*
 * Debounced click handler that forwards a tap on the gift box view to
 * PlaceOrderActivity.onSelectedGiftBox. It stores the binder, but only the activity is used.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftBoxClickListener extends DebouncingOnClickListener {
  final PlaceOrderActivity$$ViewBinder binder;
  final PlaceOrderActivity activity;

  GiftBoxClickListener(PlaceOrderActivity$$ViewBinder binder, PlaceOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onSelectedGiftBox();
  }
}
