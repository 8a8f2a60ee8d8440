/*
 * Handles clicks on TravelDestinationActivity's back control by calling its back method.
 * ButterKnife's DebouncingOnClickListener drops further clicks until the current one has been
 * handled.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelDestinationBackClickListener extends DebouncingOnClickListener {
    final TravelDestinationActivity$$ViewBinder binder;
    final TravelDestinationActivity activity;

    TravelDestinationBackClickListener(TravelDestinationActivity$$ViewBinder binder, TravelDestinationActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.back();
    }
}
