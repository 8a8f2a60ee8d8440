/*
 * Handles clicks on TravelDetailActivity's back control by calling its back method once per
 * accepted click. ButterKnife's debouncing listener drops repeats.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelDetailBackClickListener extends DebouncingOnClickListener {
    final TravelDetailActivity$$ViewBinder binder;
    final TravelDetailActivity activity;

    TravelDetailBackClickListener(TravelDetailActivity$$ViewBinder binder, TravelDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.back();
    }
}
