/*
 * Handles the hotel detail request and starts the next step of the detail screen's load chain.
 * onStart shows the progress layout and raises requestRunning, onFinish hides the layout and
 * clears the flag, and onFailure shows the message. onSuccess stores the detail and passes it and
 * the dates to the adapter. It then enqueues the rooms request with createCallBack(1), so rooms
 * load only after a successful detail response.
 */
package com.zalrera.android.ui.hotel;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.hotel.bean.HotelDetail;
import com.zalrera.android.util.DateUtils;
import com.zalrera.base.bean.BaseBean;

class HotelDetailCallBack extends RequestCallBack {

    final HotelDetailActivity activity;

    HotelDetailCallBack(HotelDetailActivity target) {
        activity = target;
    }

    @Override
    public void onFailure(String msg) {
        // When rv is null the message is dropped instead of passing a null view to Snackbar.make.
        if (activity.rv != null) {
            Snackbar.make(activity.rv, msg, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFinish() {
        // lvProgress is checked for null here as rv is in onFailure, and setVisibility runs only
        // when the layout is not already gone.
        if (activity.lvProgress != null && activity.lvProgress.getVisibility() != View.GONE) {
            activity.lvProgress.setVisibility(View.GONE);
        }
        activity.requestRunning = false;
    }

    @Override
    public void onStart() {
        if (activity.lvProgress.getVisibility() != View.VISIBLE) {
            activity.lvProgress.setVisibility(View.VISIBLE);
        }
        // requestRunning is true only while this request runs, and onFinish clears it.
        activity.requestRunning = true;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        activity.hotelDetail = (HotelDetail) bean;
        activity.hotelDetailAdapter.addDetail(activity.hotelDetail);
        // The adapter gets the dates parsed by parseDate, while the rooms request gets
        // the raw texts.
        activity.hotelDetailAdapter.addDate(DateUtils.parseDate(activity.checkInDateText), DateUtils.parseDate(activity.checkOutDateText));
        // The rooms request takes the hotel ID from this response, kept in freeRoomHotelId, and
        // the call object is stored in roomsDetailCall.
        activity.freeRoomHotelId = activity.hotelDetail.Data.ID;
        activity.roomsDetailCall = activity.hotelApiService.GetHotelRooms(activity.freeRoomHotelId, activity.checkInDateText, activity.checkOutDateText);
        activity.roomsDetailCall.enqueue(activity.createCallBack(1));
    }
}
