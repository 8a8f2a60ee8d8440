/*
 * Holds one page of deals parsed from the server answer, with helpers that format each deal's
 * distance and look up a specification's price or stock through LocalDetail.find. The lists start
 * empty, so a list that is absent from the parsed data stays empty instead of null.
 */
package com.zalrera.android.ui.deal.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** Answer of IDealApiService.GetDeals/GetDealsFilter/GetHotDeals: a page of deals (missing bean). */
public class Local extends BaseBean {
    public List<DealDTO> Data = new ArrayList<>();

    public static class DealDTO implements Serializable {
        public int ID;
        public String Title;
        public String Description;
        public String Unit;
        public String RecommendPropertyDsc;
        public int RecommendProperty;
        public double OriginalPrice;
        public double CurrentPrice;
        public boolean IsSpecialty;
        public int Distance;
        public List<String> FullPathImages = new ArrayList<>();
        public List<String> PropertyList = new ArrayList<>();
        public List<LocalDetail.DealSpecificationDTO> DealSpecifications = new ArrayList<>();
        public List<LocalDetail.DealSpecificationPriceDTO> DealSpecificationPrices = new ArrayList<>();

        /**
         * Distance is in metres: 850 gives "850m", 1234 gives "1.2km", and 2000 gives "2km"
         * because the #.# pattern drops a trailing zero.
         */
        public String getDistance() {
            if (Distance >= 1000) {
                return new DecimalFormat("#.#").format(Distance / 1000.0) + "km";
            }
            return Distance + "m";
        }

        public double getPrice(String key) {
            LocalDetail.DealSpecificationPriceDTO spec = LocalDetail.find(DealSpecificationPrices, key);
            // Unlike LocalDetail.Data.getPrice, an unknown key gives 0 here, not the current
            // price.
            return spec != null ? spec.Price : 0;
        }

        public int getStock(String key) {
            LocalDetail.DealSpecificationPriceDTO spec = LocalDetail.find(DealSpecificationPrices, key);
            return spec != null ? spec.Stock : 0;
        }
    }
}
