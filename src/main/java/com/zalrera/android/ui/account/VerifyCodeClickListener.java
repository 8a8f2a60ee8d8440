/*
 * Routes each debounced tap on VerifyActivity's code button to getVerifyCode(), which validates
 * the phone and starts the countdown.
 */
package com.zalrera.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class   VerifyCodeClickListener extends DebouncingOnClickListener {
    final VerifyActivity$$ViewBinder binder;

    final VerifyActivity activity;

    VerifyCodeClickListener(VerifyActivity$$ViewBinder binder, VerifyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.getVerifyCode();
    }
}
