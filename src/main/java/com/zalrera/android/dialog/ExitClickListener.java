/*
 * Forwards a click on the exit control to SearchDialogFragment.exit(). ButterKnife's debouncing
 * base class collapses rapid repeat clicks into a single doClick call.
 */
package com.zalrera.android.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExitClickListener extends DebouncingOnClickListener {
    final SearchDialogFragment$$ViewBinder binder;
    final SearchDialogFragment fragment;

    ExitClickListener(SearchDialogFragment$$ViewBinder searchDialogFragment$$ViewBinder, SearchDialogFragment searchDialogFragment) {
        binder = searchDialogFragment$$ViewBinder;
        fragment = searchDialogFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.exit();
    }
}
