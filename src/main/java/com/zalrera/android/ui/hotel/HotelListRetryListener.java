/*
 * Retry handler for the hotel list adapter that resends GetHotels with the activity's current
 * filters and page. Unlike the load-more listener it does not increment page or check flag, so the
 * page that failed is requested again. It still sets flag, so the filter and load-more listeners
 * hold off until the request finishes.
 */
package com.zalrera.android.ui.hotel;

import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;

class HotelListRetryListener implements BaseLoadMoreAdapter.OnRetryListener
{
    private final HotelListActivity activity;

    HotelListRetryListener(HotelListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRetry()
    {
        activity.hotelCall = activity.apiService.GetHotels(activity.longitude, activity.latitude, activity.checkInDateText, activity.checkOutDateText, activity.keyword, activity.serviceType, activity.shopProperty, activity.page);
        activity.hotelCall.enqueue(activity.createCallBack(0));
        activity.flag = true;
    }
}
