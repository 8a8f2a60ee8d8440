/*
 * Routes each debounced tap on SignInActivity's sign-in button to signin().
 */
package com.zalrera.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class   SignInClickListener extends DebouncingOnClickListener {
    final SignInActivity$$ViewBinder binder;

    final SignInActivity activity;

    SignInClickListener(SignInActivity$$ViewBinder binder, SignInActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.signin();
    }
}
