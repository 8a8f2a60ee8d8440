/*
 * Holds room availability and total price for a hotel room order. hasRooms is true only when
 * AavailableRoomNum is above 0, so 3 gives true and 0 gives false.
 */
package com.zalrera.android.ui.order.bean;

import com.zalrera.base.bean.BaseBean;

public class HotelRoomOrder extends BaseBean {
    public HotelRoomOrderDTO Data;

    public class HotelRoomOrderDTO {
        private int AavailableRoomNum;
        public double TotalPrice;
        public boolean hasRooms() {
            return AavailableRoomNum > 0;
        }
    }
}
