/*
 * Response holding nearby items in Data; each item has category, price, title, description, rank,
 * id, image paths, property strings, a type code and a Distance that getDistance turns into
 * display text.
 */
package com.zalrera.android.ui.main.bean;

import com.zalrera.base.bean.BaseBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

//获取周边
public class Near extends BaseBean {

    public List<NearByDTO> Data;

    public class NearByDTO {
        public int CategoryID;
        public double Price;
        public String Title;
        public String Description;
        public double Rank;
        public int ID;
        public List<String> FullPathImages;
        public List<String> PropertyList;

        public int Distance;

        public NearByDTO(){
            this.Title = null;
            this.Description = null;
            // Both lists start empty rather than null.
            this.FullPathImages = new ArrayList<>();
            this.PropertyList = new ArrayList<>();
        }

        public int NearbyType;
        //精确到小数点后一位
        public String getDistance(){
            // From 1000 up the value is shown in km with at most one decimal: 2300 gives "2.3km"
            // and 1000 gives "1km"; 999 stays "999m".
            if(this.Distance >= 1000){
                DecimalFormat df3 = new DecimalFormat("#.#");
                return df3.format(this.Distance /1000.00) + "km";
            }else{
                return this.Distance + "m";
            }
        }
    }
}
