/*
 * Forwards a click on the cancel control to SearchDialogFragment.cancel(). ButterKnife's
 * debouncing base class collapses rapid repeat clicks into a single call.
 */
package com.zalrera.android.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchCancelClickListener extends DebouncingOnClickListener {
    final SearchDialogFragment$$ViewBinder binder;
    final SearchDialogFragment fragment;

    SearchCancelClickListener(SearchDialogFragment$$ViewBinder searchDialogFragment$$ViewBinder, SearchDialogFragment searchDialogFragment) {
        binder = searchDialogFragment$$ViewBinder;
        fragment = searchDialogFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.cancel();
    }
}
