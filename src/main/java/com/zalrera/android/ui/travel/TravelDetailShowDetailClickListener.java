/*
 * Handles clicks by calling TravelDetailActivity.showDetail. ButterKnife's
 * DebouncingOnClickListener drops repeated taps that arrive before the first is handled.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelDetailShowDetailClickListener extends DebouncingOnClickListener {
    final TravelDetailActivity$$ViewBinder binder;
    final TravelDetailActivity activity;

    TravelDetailShowDetailClickListener(TravelDetailActivity$$ViewBinder binder, TravelDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.showDetail();
    }
}
