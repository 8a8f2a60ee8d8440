/*
 * Handles clicks on TravelActivity's back control by calling its back method. As a ButterKnife
 * DebouncingOnClickListener, it drops repeat clicks that arrive before the first one is handled.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelBackClickListener extends DebouncingOnClickListener {
    final TravelActivity$$ViewBinder binder;
    final TravelActivity activity;

    TravelBackClickListener(TravelActivity$$ViewBinder binder, TravelActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.back();
    }
}
