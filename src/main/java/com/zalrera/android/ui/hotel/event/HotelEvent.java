/*
 * Carries a single int id, fixed at construction.
 */
package com.zalrera.android.ui.hotel.event;

public class HotelEvent {
    private int mId;
    public HotelEvent(int id) {
        mId = id;
    }
    public int getId() {
        return mId;
    }
}
