/*
 * Event that carries one int id, set by the constructor and read through getId.
 */
package com.zalrera.android.ui.order.event;

public class CancelOrderEvent {

    private int mId = 0;

    public CancelOrderEvent(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

}
