/*
 * Holds one hotel's detail response: the outer bean wraps a single HotelDTO in Data, and the DTO
 * carries the shop's contact, location, rating, list and image fields. Both classes are
 * Serializable, so a detail can be stored or passed whole, and the DTO's three lists start empty
 * rather than null.
 */
package com.zalrera.android.ui.hotel.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HotelDetail extends BaseBean implements Serializable {
    public HotelDTO Data = null;

    public class HotelDTO implements Serializable {
        public int ID = 0;
        public String ShopName = null;
        public String Address = null;
        public double Latitude = 0.0D;
        public double Longitude = 0.0D;
        public String Phone = null;
        /**
         * Kept private so callers read the rating only as the one-decimal text from getRank, e.g.
         * 3.56 gives "3.6".
         */
        private double Rank = 0.0D;
        public int RankCount = 0;
        public String DealerName = null;
        public String UniqueID = null;
        public String RankTitle = null;
        public List<String> ServiceList = null;
        public List<String> PropertyList = null;
        public double FirstGiftPrice = 0.0D;
        public String CategoryName = null;
        public String HotelAgentKey = null;
        public boolean FreeGiftWeekend = false;
        public List<String> FullPathImages = null;

        public HotelDTO() {
            ServiceList = new ArrayList<String>();
            PropertyList = new ArrayList<String>();
            FullPathImages = new ArrayList<String>();
        }

        public String getRank() {
            return new DecimalFormat("0.0").format(this.Rank);
        }

    }
}
