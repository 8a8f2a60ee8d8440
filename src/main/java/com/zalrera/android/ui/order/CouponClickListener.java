/*
 * Debounced click handler that forwards a tap on the coupon view to
 * OrderSubscribeResultActivity.onClickCoupon; the base class drops repeat clicks that arrive
 * before the first is handled.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener extends DebouncingOnClickListener {
    final OrderSubscribeResultActivity$$ViewBinder binder;
    final OrderSubscribeResultActivity activity;

    CouponClickListener(OrderSubscribeResultActivity$$ViewBinder binder, OrderSubscribeResultActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onClickCoupon();
    }
}
