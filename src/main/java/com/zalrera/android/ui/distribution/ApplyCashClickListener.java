/*
 * Click handler that calls ApplyCashActivity's cash method; ButterKnife's debouncing base ignores
 * further clicks until the main looper re-enables it, so a quick double tap triggers one call.
 */
package com.zalrera.android.ui.distribution;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyCashClickListener extends DebouncingOnClickListener {
    final ApplyCashActivity$$ViewBinder binder;

    final ApplyCashActivity activity;

    ApplyCashClickListener(ApplyCashActivity$$ViewBinder binder, ApplyCashActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.cash();
    }
}
