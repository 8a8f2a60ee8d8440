/*
 * Click handler that opens AddressActivity from the specialty order screen so the user can choose
 * or add an address.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import com.zalrera.base.activity.ActivityNavigator;

class SpecialtyAddressClickListener implements View.OnClickListener {
    final SpecialtyPlaceOrderActivity activity;

    SpecialtyAddressClickListener(SpecialtyPlaceOrderActivity activty) {
        this.activity = activty;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.start(activity, AddressActivity.class);
    }
}
