/*
 * Routes each debounced tap on ForgetActivity's code button to getVerifyCode(), which sends the
 * verification-code request.
 */
package com.zalrera.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class   ForgetGetCodeClickListener extends DebouncingOnClickListener {
    final ForgetActivity$$ViewBinder binder;

    final ForgetActivity activity;

    ForgetGetCodeClickListener(ForgetActivity$$ViewBinder binder, ForgetActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.getVerifyCode();
    }
}
