/*
 * Carries one room together with a boolean flag; both are public fields set by the constructor and
 * can still be changed later.
 */
package com.zalrera.android.ui.hotel.event;

import com.zalrera.android.ui.hotel.bean.RoomsDetail;

public class HotelFreeRoomEvent {
    public boolean isIntegerRoom = false;
    public RoomsDetail.HotelRoomDTO roomDTO = null;
    public HotelFreeRoomEvent(boolean boolVal, RoomsDetail.HotelRoomDTO room) {
        super();
        isIntegerRoom = boolVal;
        this.roomDTO = room;
    }
}
