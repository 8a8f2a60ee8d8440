/*
 * Click handler that confirms the area picker by joining the selected province, city and district
 * into one string in the area field.
 */
package com.zalrera.android.ui.order;

import android.view.View;

class AddAddressConfirmListener implements View.OnClickListener {
    final AddAddressActivity activity;

    AddAddressConfirmListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String area = activity.selectedProvince + activity.selectedCity + activity.selectedDistrict;
        activity.area.setText(area);
        // Moves the cursor to the end of the joined text so that further typing continues after
        // it.
        activity.area.setSelection(area.length());
        activity.areaDialog.dismiss();
    }
}
