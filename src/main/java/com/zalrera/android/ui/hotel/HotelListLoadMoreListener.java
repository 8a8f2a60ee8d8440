/*
 * Scroll listener that fetches the next hotel page when onLoadMore fires. It advances page and
 * enqueues GetHotels with the current filters only when no request is running and the adapter
 * reports more data. It then sets flag, so repeated scroll events do not send duplicate requests
 * for the same page.
 */
package com.zalrera.android.ui.hotel;

import com.zalrera.base.listener.OnLoadMoreScrollListener;

class HotelListLoadMoreListener extends OnLoadMoreScrollListener
{

    private final HotelListActivity activity;

    HotelListLoadMoreListener(HotelListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadMore()
    {
        if (!activity.flag && activity.adapter.hasMoreData())
        {
            activity.page += 1;
            activity.hotelCall = activity.apiService.GetHotels(activity.longitude, activity.latitude, activity.checkInDateText, activity.checkOutDateText, activity.keyword, activity.serviceType, activity.shopProperty, activity.page);
            activity.hotelCall.enqueue(activity.createCallBack(0));
            activity.flag = true;
        }
    }
}
