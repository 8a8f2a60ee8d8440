/*
 * Routes each debounced tap on the change-password submit button to
 * ChangePasswordActivity.signup(), which holds the actual request logic.
 */
package com.zalrera.android.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class   ChangePasswordSignupClickListener extends DebouncingOnClickListener {
    final ChangePasswordActivity$$ViewBinder binder;

    final ChangePasswordActivity activity;

    ChangePasswordSignupClickListener(ChangePasswordActivity$$ViewBinder binder, ChangePasswordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener only calls doClick for a tap it accepts, so rapid
     * double taps do not send the request twice.
     */
    @Override
    public void doClick(View p0) {
        activity.signup();
    }
}
