/*
 * Routes each debounced tap on VerifyActivity's submit button to signup(), which validates the
 * phone and sends the third-party sign-up request.
 */
package com.zalrera.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class   VerifySignupClickListener extends DebouncingOnClickListener {
    final VerifyActivity$$ViewBinder binder;

    final VerifyActivity activity;

    VerifySignupClickListener(VerifyActivity$$ViewBinder binder, VerifyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.signup();
    }
}
