/*
 * Debounced click handler on the refund screen that forwards the tap to onRefundOnclick; the
 * stored binder field is not used by the click.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitRefundClickListener extends DebouncingOnClickListener {
  final OrderRefundActivity$$ViewBinder binder;

  final OrderRefundActivity target;

  SubmitRefundClickListener(OrderRefundActivity$$ViewBinder binder,
      OrderRefundActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onRefundOnclick();
  }
}
