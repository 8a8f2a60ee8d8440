/*
 * Runs CommentActivity.comment on a click. The gate in DebouncingOnClickListener is shared by all
 * its instances, so a tap on another such view just before also blocks this one until the main
 * thread reopens the gate.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that calls comment(); rapid repeat taps are ignored.
 */
class CommentSubmitClickListener extends DebouncingOnClickListener {
    final CommentActivity$$ViewBinder binder;
    final CommentActivity activity;

    CommentSubmitClickListener(CommentActivity$$ViewBinder viewBinder, CommentActivity target) {
        this.binder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.comment();
    }
}
