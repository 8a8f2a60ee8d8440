/*
 * Debounced click handler that forwards a tap on the plus control to PlaceOrderActivity.plus. It
 * stores the binder, but only the activity is read.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlusClickListener extends DebouncingOnClickListener {
  final PlaceOrderActivity$$ViewBinder binder;
  final PlaceOrderActivity activity;

  PlusClickListener(PlaceOrderActivity$$ViewBinder binder, PlaceOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.plus();
  }
}
