/*
 * Loads the address panel of the specialty order screen. On success it replaces the container
 * contents with a card filled from the first returned address. It also stores that address's ID on
 * the activity and enables the order button. With no addresses, or on failure, it only changes
 * loadingText into a prompt.
 */
package com.zalrera.android.ui.order;

import android.view.View;
import android.widget.TextView;

import com.zalrera.android.R;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.Address;
import com.zalrera.base.bean.BaseBean;

class SpecialtyAddressCallBack extends RequestCallBack {
    final SpecialtyPlaceOrderActivity activity;

    SpecialtyAddressCallBack(SpecialtyPlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        if (activity.loadingText != null) {
            activity.loadingText.setText("获取地址失败，点击重新选择地址");
        }
    }

    @Override
    public void onSuccess(BaseBean response) {
        Address address = (Address) response;
        // Only the first entry of Data is shown, so the order of the returned list decides which
        // address is preselected.
        if (address.Data != null && address.Data.size() > 0) {
            activity.mContainer.removeAllViews();

            View view = View.inflate(activity, R.layout.item_add_address, null);
            // The activity's TextView fields are pointed at the new card's views, so later updates
            // through them reach the visible card.
            activity.receiverName = (TextView) view.findViewById(R.id.receiver_name_text_view);
            activity.receiverMobile = (TextView) view.findViewById(R.id.receiver_mobile_text_view);
            activity.addressDetail = (TextView) view.findViewById(R.id.detail_address_text_view);

            activity.receiverName.setText(address.Data.get(0).RecName);
            activity.receiverMobile.setText(address.Data.get(0).Mobile);
            activity.addressDetail.setText(address.Data.get(0).Address);

            activity.addressId = address.Data.get(0).ID;

            activity.mContainer.addView(view);

            // In this file the order button is enabled only here, after addressId has been set.
            activity.btn.setBackgroundResource(R.drawable.order_btn_dow);
            activity.btn.setEnabled(true);

        } else {
            activity.loadingText.setText("您当前未设置任何地址，点击添加");

        }
    }
}
