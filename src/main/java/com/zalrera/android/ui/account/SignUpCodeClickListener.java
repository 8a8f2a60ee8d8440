/*
 * Debounced click handler on the sign-up page that forwards each accepted click to
 * SignUpActivity.getVerifyCode(), whichever view was clicked.
 */
package com.zalrera.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpCodeClickListener   extends DebouncingOnClickListener {
    final SignUpActivity$$ViewBinder binder;
    final SignUpActivity activity;

    SignUpCodeClickListener(SignUpActivity$$ViewBinder binder, SignUpActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.getVerifyCode();
    }
}
