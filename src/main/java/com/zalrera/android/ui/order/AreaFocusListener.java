/*
 * Opens the add-address screen's area picker each time the bound view gains focus, and ignores
 * focus loss.
 */
package com.zalrera.android.ui.order;

import android.view.View;

class AreaFocusListener implements View.OnFocusChangeListener {
    final AddAddressActivity activity;

    AreaFocusListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean has) {
        if (has) {
            //选择区域
            activity.selectArea();
        }
    }
}
