/*
 * Fills the address list screen from an Address response. onFinish closes the waiting dialog.
 * onSuccess either replaces every adapter row with the returned data, or clears the adapter and
 * shows the empty-list hint lvAlert.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.Address;
import com.zalrera.base.bean.BaseBean;

class AddressListCallBack extends RequestCallBack {
    final AddressActivity activity;

    AddressListCallBack(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void onSuccess(BaseBean response) {
        Address address = (Address) response;
        // A null Data and an empty list are handled alike: both clear the rows and show the hint.
        if (address.Data != null && address.Data.size() > 0) {
            activity.addressAdapter.replaceAll(address.Data);
            activity.lvAlert.setVisibility(View.GONE);
        } else {
            activity.addressAdapter.clear();
            activity.lvAlert.setVisibility(View.VISIBLE);
        }
    }
}
