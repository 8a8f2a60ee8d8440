/*
 * Debounced click handler that opens the shopping cart from the specialty screen by calling the
 * target activity.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCartEntryClickListener extends DebouncingOnClickListener {
    final SpecialtyActivity$$ViewBinder binder;
    final SpecialtyActivity target;

    ShoppingCartEntryClickListener(SpecialtyActivity$$ViewBinder binder, SpecialtyActivity target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks that pass its debounce, so a quick
     * double tap does not open the cart twice.
     */
    public void doClick(View v) {
        this.target.intentToShoppingCart();
    }
}
