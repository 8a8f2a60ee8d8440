/*
 * Response model for a list of travel products, each TravelDTO holding summary fields, its image
 * paths and a helper that formats the distance for display.
 */
package com.zalrera.android.ui.travel.bean;

import com.zalrera.base.bean.BaseBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TravelList extends BaseBean{
    public List<TravelDTO> Data = new ArrayList<>();

    public class TravelDTO {

        public TravelDTO(){
            Title = Description = null;
            FullPathImages = new ArrayList<>();
        }

        public int ID;
        public String Title;
        public String Description;
        public int SaleNumber;
        public double Price;
        public double OriginalPrice;
        public double Rank;
        public int Distance;
        public String RecommendPropertyDsc;
        public List<String> FullPathImages;

        /**
         * Distance is taken as whole metres: below 1000 it prints as e.g. "850m". From 1000 up it
         * is divided by 1000 and shown with at most one decimal, so 1500 gives "1.5km" and 2000
         * gives "2km".
         */
        public String getDistance() {
            if(Distance>=1000){
                DecimalFormat df = new DecimalFormat("#.#");
                return df.format(Distance/1000.0)+"km";
            }else {
                return Distance+"m";
            }
        }
    }
}
