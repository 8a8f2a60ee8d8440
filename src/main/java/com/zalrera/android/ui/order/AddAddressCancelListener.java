/*
 * Click handler that closes the area picker dialog without copying any wheel selection into the
 * area field.
 */
package com.zalrera.android.ui.order;

import android.view.View;

class AddAddressCancelListener implements View.OnClickListener {
    final AddAddressActivity activity;

    AddAddressCancelListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.areaDialog.dismiss();
    }
}
