/*
 * Debounced click handler that calls placeOrder() on the specialty order activity, so that rapid
 * double taps on the order control are filtered out.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialtyPlaceOrderClickListener extends DebouncingOnClickListener {
    final SpecialtyPlaceOrderActivity$$ViewBinder binder;
    final SpecialtyPlaceOrderActivity activity;

    SpecialtyPlaceOrderClickListener(SpecialtyPlaceOrderActivity$$ViewBinder viewBinder, SpecialtyPlaceOrderActivity target) {
        this.binder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.placeOrder();
    }
}
