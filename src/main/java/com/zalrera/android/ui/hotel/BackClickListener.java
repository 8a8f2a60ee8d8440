/*
 * Click handler that calls back() on the detail activity when the bound view is clicked; the
 * debouncing base class drops rapid repeated taps before doClick runs.
 */
package com.zalrera.android.ui.hotel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final HotelDetailActivity$$ViewBinder binder;
    final HotelDetailActivity activity;

    BackClickListener(HotelDetailActivity$$ViewBinder binder, HotelDetailActivity target) {
        this.binder = binder;
        activity = target;
    }

    @Override
    public void doClick(View p) {
        this.activity.back();
    }
}
