/*
 * Holds a page of hotel list results: Total plus the HotelDTO entries in Data, which starts as an
 * empty list. Each entry turns its raw Distance in metres and its Rank into display text through
 * getDistance and getRank.
 */
package com.zalrera.android.ui.hotel.bean;

import com.zalrera.base.bean.BaseBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HotelList extends BaseBean {
    public int Total = 0;
    public List<HotelDTO> Data = null;

    public HotelList() {
        Data = new ArrayList<>();
    }

    public class HotelDTO {
        public int ID = 0;
        public String ShopName = null;
        public double Min = 0.0D;
        public int Distance = 0;
        private double Rank = 0.0D;
        public String DealerName = null;
        public String CategoryName = null;
        public List<String> PropertyList = null;
        public List<String> ServiceList = null;
        public List<String> FullPathImages = null;

        public HotelDTO() {
            PropertyList = new ArrayList<String>();
            ServiceList = new ArrayList<String>();
            FullPathImages = new ArrayList<String>();
        }

        //获取格式化距离
        public String getDistance() {
            String distanceStr = "";
            // From 1000 upward the value is shown in kilometres with at most one decimal, e.g.
            // 1530 gives "1.5" and 2000 gives "2"; below that the whole metre count is used, e.g.
            // 850.
            if (Distance >= 1000) {
                DecimalFormat decimalFormat = new DecimalFormat("#.#");
                distanceStr = decimalFormat.format( (double)Distance / 1000);
                return "距离您" + distanceStr + "公里";
            } else {
                return "距离您" + Distance + "米";
            }
        }
        //获取格式化评分
        public String getRank() {
            return new DecimalFormat("0.0").format(this.Rank);
        }


    }
}
