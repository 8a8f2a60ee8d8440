/*
 * Debounced click handler that forwards a tap on the start-date view to
 * PlaceOrderActivity.selectStartDate. It stores the binder, but only the activity is used.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartDateClickListener extends DebouncingOnClickListener {
  final PlaceOrderActivity$$ViewBinder binder;
  final PlaceOrderActivity activity;

  StartDateClickListener(PlaceOrderActivity$$ViewBinder binder, PlaceOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.selectStartDate();
  }
}
