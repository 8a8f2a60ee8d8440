/*
 * Holds the room list for a hotel and answers two questions over it: the lowest current price
 * among rooms that still have stock, and whether any room is a free room or a free room with none
 * left. Each HotelRoomDTO decides its own state from its counters, and the outer methods loop over
 * Data using those checks.
 */
package com.zalrera.android.ui.hotel.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomsDetail extends BaseBean implements Serializable {
    public List<HotelRoomDTO> Data = null;
    public int checkId = 0;
    public RoomsDetail() {
        super();
        Data = new ArrayList<HotelRoomDTO>();
    }

    /**
     * 获取最低房间价格
     */
    public double getLowerPrice() {
        // 0 doubles as "not yet set": a room priced 0 is replaced by the next available room's
        // price, so prices 0, 80, 60 give 60; with no room in stock or an empty list the result is
        // 0.
        double iLowerPrice = 0.0;
        for(HotelRoomDTO hotelRoomDTO : this.Data) {
            if (hotelRoomDTO.hasRoom()) {
                if (iLowerPrice == 0) {
                    iLowerPrice =  hotelRoomDTO.CurrentPrice;
                } else {
                    if (iLowerPrice > hotelRoomDTO.CurrentPrice) {
                        iLowerPrice = hotelRoomDTO.CurrentPrice;
                    }
                }
            }
        }
        return iLowerPrice;
    }

    /**
     * 判断是否有免费房间或免费房间已满
     */
    public boolean isFreeOrScoreRoom() {
        // Returns at the first matching room; an empty list gives false.
        for(HotelRoomDTO hotelRoomDTO : this.Data) {
            if (hotelRoomDTO.hasFreeRoom() || hotelRoomDTO.hasRoomful()) {
                return true;
            }
        }
        return false;
    }

    public class HotelRoomDTO implements Serializable {
        public String UniqueID = null;
        public int DayFreeCount = 0;
        public String FloorInfo = null;
        public String BedInfo = null;
        public int HotelID = 0;
        public int ShopID = 0;
        public String ShopName = null;
        public int DealerID = 0;
        public String DealerName = null;
        public int ID = 0;
        public String Title = null;
        public String Tips = null;
        public String Description = null;
        public double OriginalPrice = 0;
        public double CurrentPrice = 0;
        public int Distance = 0;
        public double WeekendPrice = 0;
        public String Images = null;
        public double Rank = 0.0D;
        public double CouponLimit = 0.0D;
        /**
         * Boxed so that an absent value stays null and is told apart from an actual 0.
         */
        public Integer DayFreeRemain;
        public boolean AcceptCouponWeekday = false;
        public double Breakfasts = 0.0D;
        public int IntegralOrder = 0;
        public boolean CanUseFreeRoom = false;
        public boolean AcceptCouponWeekend = false;
        public int RoomCount = 0;
        public List<String> FullPathImages = null;
        public double TotalPrice = 0.0D;

        /**
         * 判断是不是免费房间
         */
        public boolean hasFreeRoom() {
            return this.DayFreeCount > 0;
        }

        /**
         * 判断是不是积分兑换房间
         */
        public boolean hasIntegerRoom() {
            return this.IntegralOrder > 0;
        }

        /**
         * 判断是否还有房间
         */
        public boolean hasRoom() {
            return this.RoomCount > 0;
        }

        /**
         * 免费房间是不是房满了
         */
        public boolean hasRoomful() {
            // The null check comes first because comparing a null Integer with 0 would unbox it
            // and throw.
            return DayFreeRemain != null && DayFreeRemain == 0;
        }
    }
}
