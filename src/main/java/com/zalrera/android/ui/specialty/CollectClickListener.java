/*
 * Debounced Butter Knife click handler, built with the detail activity's view binder. Each click
 * it lets through calls SpecialtyDetailActivity.collect(), which starts the collect flow.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectClickListener extends DebouncingOnClickListener {
    final SpecialtyDetailActivity$$ViewBinder binder;
    final SpecialtyDetailActivity             activity;

    CollectClickListener(final SpecialtyDetailActivity$$ViewBinder binder,final SpecialtyDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.collect();
    }
}
