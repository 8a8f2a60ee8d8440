/*
 * Pairs a hotel's detail with its room list so both travel in one object; the references are set
 * once in the constructor and only read afterwards.
 */
package com.zalrera.android.ui.hotel.event;

import com.zalrera.android.ui.hotel.bean.HotelDetail;
import com.zalrera.android.ui.hotel.bean.RoomsDetail;

public class HotelDetailEvent {
    private HotelDetail mHotelDetail;
    private RoomsDetail mRoomsDetail;
    public HotelDetailEvent(HotelDetail hotelDetail, RoomsDetail roomsDetail) {
        mHotelDetail = hotelDetail;
        mRoomsDetail = roomsDetail;
    }
    public HotelDetail getHotelDetail() {
        return mHotelDetail;
    }
    public RoomsDetail getRoomsDetail() {
        return mRoomsDetail;
    }
}
