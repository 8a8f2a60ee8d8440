/*
 * Forwards a click on the search control to SearchDialogFragment.search(). ButterKnife's
 * debouncing base class collapses rapid repeat clicks into a single call.
 */
package com.zalrera.android.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final SearchDialogFragment$$ViewBinder binder;
    final SearchDialogFragment fragment;

    SearchClickListener(SearchDialogFragment$$ViewBinder searchDialogFragment$$ViewBinder, SearchDialogFragment searchDialogFragment) {
        binder = searchDialogFragment$$ViewBinder;
        fragment = searchDialogFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.search();
    }
}
