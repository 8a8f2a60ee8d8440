/*
 * Copies the origin and property chosen in the filter popup onto the activity and the deal
 * adapter, reloads the deals, then closes the popup.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

class ApplyFilterClickListener implements View.OnClickListener {
    final SpecialtyActivity activity;

    ApplyFilterClickListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The selections stay in the two list adapters until this click, and only here do they
        // reach the activity fields.
        this.activity.origin = this.activity.originListAdapter.getOriginSelected();
        this.activity.property = this.activity.propertyListAdapter.getPropertySelected();
        this.activity.adapter.setOriginValue(this.activity.origin);
        this.activity.adapter.setPropertyValue(this.activity.property);
        this.activity.loadDeals();
        this.activity.filterPopup.dismiss();
    }
}
