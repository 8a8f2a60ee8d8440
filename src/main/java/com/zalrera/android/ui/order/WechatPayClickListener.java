/*
 * Debounced click handler that tells PayOrderActivity to select WeChat Pay as the payment method;
 * the base class ignores repeat clicks that arrive before the first is handled.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatPayClickListener extends DebouncingOnClickListener {
    final PayOrderActivity$$ViewBinder binder;
    final PayOrderActivity activity;

    WechatPayClickListener(PayOrderActivity$$ViewBinder binder, PayOrderActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.selectWechatPay();
    }
}
