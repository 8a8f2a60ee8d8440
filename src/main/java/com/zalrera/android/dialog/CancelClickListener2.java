package com.zalrera.android.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click handler that forwards to cancel(). The debouncing base drops rapid repeat
 * taps, so cancel() runs once per burst.
 */
class CancelClickListener2 extends DebouncingOnClickListener {
    final SearchDialogFragment$$ViewBinder binder;
    final SearchDialogFragment fragment;

    CancelClickListener2(SearchDialogFragment$$ViewBinder searchDialogFragment$$ViewBinder, SearchDialogFragment searchDialogFragment) {
        binder = searchDialogFragment$$ViewBinder;
        fragment = searchDialogFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.cancel();
    }
}
