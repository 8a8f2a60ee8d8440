/*
 * Handles the address lookup response for the score-order screen and writes the results directly
 * into fields of the PlaceScoreOrderActivity it holds. On success with at least one address, the
 * first entry's view replaces the contents of the address container, and its ID becomes the
 * activity's addressId. With no addresses, or on failure, only the loading label's text changes.
 */
package com.zalrera.android.ui.order;

import android.view.View;
import android.widget.TextView;

import com.zalrera.android.R;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.Address;
import com.zalrera.base.bean.BaseBean;

class AddressCallback extends RequestCallBack {

    final PlaceScoreOrderActivity activity;

    AddressCallback(PlaceScoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String error) {
        if (activity.tvLoading != null) {
            activity.tvLoading.setText("获取地址失败，点击重新选择地址");
        }
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // The response is cast without a check, so this callback must only be attached to a
        // request that returns an Address bean.
        activity.address = (Address) bean;
        if (activity.address.Data != null && activity.address.Data.size() > 0) {
            // Clearing the container first removes the loading label or an earlier address view,
            // so a repeated success does not stack two address views.
            activity.fltAddressContainer.removeAllViews();
            View contentView = View.inflate(activity, R.layout.choose_address_info_buy_now, null);
            activity.tvRecName = (TextView) contentView.findViewById(R.id.tv_rec_name);
            activity.tvRecMobile = (TextView) contentView.findViewById(R.id.tv_rec_mobile);
            activity.tvRecAddress = (TextView) contentView.findViewById(R.id.tv_rec_address);

            // Only the first entry is displayed, while the full list stays in activity.address.
            activity.tvRecName.setText(activity.address.Data.get(0).RecName);
            activity.tvRecMobile.setText(activity.address.Data.get(0).Mobile);
            activity.tvRecAddress.setText(activity.address.Data.get(0).Address);

            // Setting addressId here keeps it in step with the entry just displayed.
            activity.addressId = activity.address.Data.get(0).ID;

            activity.fltAddressContainer.addView(contentView);
        } else {
            if (activity.tvLoading != null) {
                activity.tvLoading.setText("您当前未设置任何地址，点击添加");
            }
        }
    }
}
