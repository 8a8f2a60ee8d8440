/*
 * Handles the rooms request that HotelDetailCallBack starts after a detail response. onStart shows
 * the adapter's loading row. A non-empty room list hides it, gives the rooms to the adapter and
 * enqueues GetTopComments with 3 as its last argument through createCallBack(2). An empty list is
 * handled like a failure: the adapter shows its error state and receives a null room detail.
 */
package com.zalrera.android.ui.hotel;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.ui.hotel.bean.RoomsDetail;
import com.zalrera.base.bean.BaseBean;

class RoomsCallBack extends RequestCallBack { 

    final HotelDetailActivity activity;

    RoomsCallBack(HotelDetailActivity target) {
        activity = target;
    }

    @Override
    public void onFailure(String msg) {
        // The adapter is checked for null before its error state and null room detail are set.
        if (activity.hotelDetailAdapter != null) {
            activity.hotelDetailAdapter.notifyLoadWrong();
            activity.hotelDetailAdapter.addRoomDetail(null);
        }
    }

    @Override
    public void onStart() {
        activity.hotelDetailAdapter.notifyLoadMoreData();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        RoomsDetail detail = (RoomsDetail) bean;
        if (detail.Data.size() > 0) {
            activity.hotelDetailAdapter.hideProgress();
            activity.hotelDetailAdapter.addRoomDetail(detail);
            activity.commentCall = activity.commonApiService.GetTopComments(activity.hotelId, EnumUtils.DealerTypeEnum.Hotel.getIntValue(), 3);
            activity.commentCall.enqueue(activity.createCallBack(2));
        } else {
            activity.hotelDetailAdapter.notifyLoadWrong();
            activity.hotelDetailAdapter.addRoomDetail(null);
        }
    }
}
