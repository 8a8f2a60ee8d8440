/*
 * Handles clicks on TravelDestinationActivity's top control by calling callBackTop. ButterKnife's
 * DebouncingOnClickListener drops repeated taps until the current one has been handled.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelDestinationTopClickListener extends DebouncingOnClickListener {
    final TravelDestinationActivity$$ViewBinder binder;
    final TravelDestinationActivity activity;

    TravelDestinationTopClickListener(TravelDestinationActivity$$ViewBinder binder, TravelDestinationActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.callBackTop();
    }
}
