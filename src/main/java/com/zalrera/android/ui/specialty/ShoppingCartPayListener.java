/*
 * Debounced Butter Knife click handler, built with ShoppingCartActivity's view binder. Each click
 * it lets through calls ShoppingCartActivity.pay().
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCartPayListener extends DebouncingOnClickListener {
    final ShoppingCartActivity$$ViewBinder binder;
    final ShoppingCartActivity            activity;

    ShoppingCartPayListener(final ShoppingCartActivity$$ViewBinder binder,final ShoppingCartActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.pay();
    }
}
