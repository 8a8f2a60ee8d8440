/*
 * Debounced click handler that forwards a click to clickCouponIcon() on the specialty order
 * activity. It holds the binder alongside the target activity.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialtyCouponIconClickListener extends DebouncingOnClickListener {
    final SpecialtyPlaceOrderActivity$$ViewBinder binder;
    final SpecialtyPlaceOrderActivity activity;

    SpecialtyCouponIconClickListener(SpecialtyPlaceOrderActivity$$ViewBinder viewBinder, SpecialtyPlaceOrderActivity target) {
        this.binder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.clickCouponIcon();
    }
}
