package com.zalrera.android.ui.hotel;

import android.view.View;

import com.zalrera.android.session.UserPrefs;

class HotelOrderGiftClickListener implements View.OnClickListener
{
    private final HotelDetailActivity activity;

    HotelOrderGiftClickListener(HotelDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.alertDialog.dismiss();
        // Only sends while no order request is running. HotelOrderCallback sets requestRunning for
        // the length of the request.
        if (!activity.requestRunning)
        {
            activity.orderCall = activity.orderApiService.HotelOrderByGift(UserPrefs.getInstance().getAccessToken(), activity.order);
            activity.orderCall.enqueue(activity.createCallBack(5));
        }
    }

}
