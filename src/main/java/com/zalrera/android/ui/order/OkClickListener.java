/*
 * Debounced click handler that calls PhotoActivity.ok when the confirm view is tapped; the base
 * class ignores repeat clicks that arrive before the first is handled.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OkClickListener extends DebouncingOnClickListener {
    final PhotoActivity$$ViewBinder binder;
    final PhotoActivity activity;

    OkClickListener(PhotoActivity$$ViewBinder binder, PhotoActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.ok();
    }
}
