/*
 * Debounced click handler that forwards clicks to AddressActivity.add(); DebouncingOnClickListener
 * swallows rapid repeat clicks.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressAddClickListener extends DebouncingOnClickListener {
    final AddressActivity$$ViewBinder binder;
    final AddressActivity activity;

    AddressAddClickListener(AddressActivity$$ViewBinder viewBinder, AddressActivity target) {
        this.binder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.add();
    }
}
