/*
 * Debounced click handler that forwards a click to showCoupon() on the specialty order activity;
 * it keeps the binder and target given at construction.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialtyShowCouponListener extends DebouncingOnClickListener {
    final SpecialtyPlaceOrderActivity$$ViewBinder binder;
    final SpecialtyPlaceOrderActivity activity;

    SpecialtyShowCouponListener(SpecialtyPlaceOrderActivity$$ViewBinder viewBinder, SpecialtyPlaceOrderActivity target) {
        this.binder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.showCoupon();
    }
}
