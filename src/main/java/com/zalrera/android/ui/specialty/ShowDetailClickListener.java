/*
 * Debounced Butter Knife click handler, built with the detail activity's view binder. Each click
 * it lets through calls SpecialtyDetailActivity.showDetail() on the detail screen.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowDetailClickListener extends DebouncingOnClickListener {
    final SpecialtyDetailActivity$$ViewBinder binder;
    final SpecialtyDetailActivity             activity;

    ShowDetailClickListener(final SpecialtyDetailActivity$$ViewBinder binder,final SpecialtyDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.showDetail();
    }
}
