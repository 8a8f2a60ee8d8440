/*
 * On click, starts MapActivity with the held TravelOrderDTO's latitude and longitude, passed as
 * doubles under the keys "latitude" and "longitude". The coordinates are read from the DTO when
 * the view is clicked, not when the listener is built.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.view.View;

import com.zalrera.android.ui.map.MapActivity;
import com.zalrera.android.ui.order.bean.MyOrder;
import com.zalrera.base.activity.ActivityNavigator;

class TicketOrderMapClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final MyOrder.TravelOrderDTO dto;

    TicketOrderMapClickListener(OrderDetailActivity activity, MyOrder.TravelOrderDTO dto) {
        this.activity = activity;
        this.dto = dto;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putDouble("latitude", dto.getLatitude());
        bundle.putDouble("longitude", dto.getLongitude());
        ActivityNavigator.startWithBundle(bundle, activity, MapActivity.class);
    }
}
