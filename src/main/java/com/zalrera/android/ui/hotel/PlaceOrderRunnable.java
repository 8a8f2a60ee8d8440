/*
 * Opens the order screen from the hotel detail page. run puts a type marker, the stored check-in
 * and check-out texts, and the adapter's hotel and room details into a bundle. It then starts
 * PlaceOrderActivity and leaves the detail screen open.
 */
package com.zalrera.android.ui.hotel;

import android.os.Bundle;

import com.zalrera.android.ui.order.PlaceOrderActivity;
import com.zalrera.base.activity.ActivityNavigator;

class PlaceOrderRunnable implements Runnable {

    final HotelDetailActivity activity;

    PlaceOrderRunnable(HotelDetailActivity target) {
        activity = target;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "hotel_detail");
        bundle.putString("check_in_date", activity.checkInDateText);
        bundle.putString("check_out_date", activity.checkOutDateText);
        bundle.putSerializable("hotel_detail", activity.hotelDetailAdapter.getDetail());
        bundle.putSerializable("room_detail", activity.hotelDetailAdapter.getRoomDetail());
        ActivityNavigator.startWithBundle(bundle, activity, PlaceOrderActivity.class);
    }
}
