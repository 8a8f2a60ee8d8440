/*
 * Debounced click handler that calls AddAddressActivity.addAddress; the DebouncingOnClickListener
 * base drops repeat clicks that arrive before the first one is handled, so a double tap adds once.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressClickListener extends DebouncingOnClickListener {
    final AddAddressActivity$$ViewBinder binder;
    final AddAddressActivity activity;

    AddAddressClickListener(AddAddressActivity$$ViewBinder binder, AddAddressActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.addAddress();
    }
}
