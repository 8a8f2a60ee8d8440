/*
 * Serializable response model for one travel product's details. Data carries the descriptive
 * fields, the image paths and two specification lists, one holding trees of specifications and one
 * holding a price for each specification key. The price helpers read only the price list:
 * getLowerPrice takes the minimum over keys with a given prefix, getPrice looks up an exact key
 * through a map built lazily, and getRank formats the rating to one decimal.
 */
package com.zalrera.android.ui.travel.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TravelDetail extends BaseBean implements Serializable{
    public Data Data = null;

    /**
     * Data is a non-static inner class, so each instance holds a reference to its enclosing
     * TravelDetail.
     */
    public class Data implements Serializable{

        /**
         * Lists start empty, so a Data built through this constructor loops over nothing instead
         * of failing.
         */
        public Data(){
            Title = Description = null;
            FullPathImages = new ArrayList<>();
            TravelSpecifications = new ArrayList<>();
            TravelSpecificationPrices = new ArrayList<>();
            PropertyList = new ArrayList<>();
            mMap = null;
        }
        public int ID;
        public int CategoryID;
        public String CategoryName;
        public String Title;
        public String Description;
        public String Phone;
        public String Address;
        public String Distance;
        public double Price;
        public double Rank;
        public String RankTitle;
        public int RankCount;
        public double Latitude;
        public double Longitude;
        public String Tips;
        public String AddressInfo;
        public String Detail;
        public int check;
        public List<String> PropertyList;
        public List<String> FullPathImages;
        public List<TravelSpecificationDTO> TravelSpecifications;
        public List<TravelSpecificationPriceDTO> TravelSpecificationPrices;

        /**
         * Returns the lowest price among entries whose key starts with str, or 0 when none match;
         * 0 also means "nothing found yet", so a matched price of 0 is replaced by any later
         * match. Example: keys "1_2" at 80 and "1_3" at 60 with str "1" first give 80, then 60.
         */
        public double getLowerPrice(String str){
            double lower = 0;
            for(TravelSpecificationPriceDTO spec:TravelSpecificationPrices){
                // A key shorter than str is compared whole and can never equal it; a longer key is
                // cut to str's length, which makes this a prefix test.
                String key = spec.SpecificationKey.length() < str.length() ? spec.SpecificationKey : spec.SpecificationKey.substring(0, str.length());
                if(key.equals(str)){
                    if(lower ==0 ) {
                        lower = spec.Price;
                    }else{
                        if(lower > spec.Price){
                            lower = spec.Price;
                        }
                    }
                }
            }
            return lower;
        }

        /**
         * Cache from specification key to price that getPrice fills; once it is non-empty it is
         * not rebuilt, so later changes to the price list are not seen.
         */
        private HashMap<String, Double> mMap = null;
        public double getPrice(String str){
            if(mMap==null || mMap.isEmpty()){
               mMap = new HashMap<>();
                for(TravelSpecificationPriceDTO spec:TravelSpecificationPrices){
                    // When keys repeat, the later entry's price overwrites the earlier one.
                    mMap.put(spec.SpecificationKey, spec.Price);
                }
            }
            // The argument is trimmed before the lookup, and an absent key yields 0; for example "
            // 1_2 " finds the entry stored under "1_2".
            return mMap.get(str.trim())!=null?mMap.get(str.trim()):0;
        }

        /**
         * Always shows exactly one decimal, e.g. 4.56 gives "4.6" and 4 gives "4.0".
         */
        public String getRank(){
            DecimalFormat df = new DecimalFormat("0.0");
            return df.format(Rank);
        }

    }

    /**
     * Named specification that can hold child specifications of the same type, forming a tree.
     */
    public class TravelSpecificationDTO implements Serializable{
        public TravelSpecificationDTO(){
            Name = Description = null;
            ChildrenSpecification1 = new ArrayList<>();
        }

        public int ID;
        public String Name;
        public String Description;
        public List<TravelSpecificationDTO> ChildrenSpecification1;
    }

    /**
     * One price entry; its SpecificationKey is the string that getLowerPrice and getPrice match
     * against.
     */
    public class TravelSpecificationPriceDTO implements Serializable{
        public TravelSpecificationPriceDTO(){
            SpecificationKey = null;
        }

        public int ID;
        public String SpecificationKey;
        public double Price;
    }
}
