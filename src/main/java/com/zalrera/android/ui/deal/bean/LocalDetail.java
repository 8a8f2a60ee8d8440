/*
 * Carries the full record of one deal as parsed from the server answer: the dealer, images, a
 * specification tree and a flat list of price and stock rows keyed by specification key. find is
 * the shared lookup that both this class and Local use to match a key against those rows. The Data
 * helpers derive the lowest price for a key prefix, a price or stock for a full key, and a rank
 * with one decimal.
 */
package com.zalrera.android.ui.deal.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** Answer of IDealApiService.GetDeal: one local deal or specialty (missing bean, shaped like TravelDetail). */
public class LocalDetail extends BaseBean implements Serializable {
    public Data Data = null;

    public static class Data implements Serializable {
        public int ID;
        public String Title;
        public String Description;
        public String Unit;
        public String ProductPlace;
        public String Tips;
        public String Detail;
        public double CurrentPrice;
        public double OriginalPrice;
        public double Rank;
        public String RankTitle;
        public int RankCount;
        public double Latitude;
        public double Longitude;
        public int check;
        public DealerDTO Dealer;
        public List<String> PropertyList = new ArrayList<>();
        public List<String> FullPathImages = new ArrayList<>();
        public List<DealSpecificationDTO> DealSpecifications = new ArrayList<>();
        public List<DealSpecificationPriceDTO> DealSpecificationPrices = new ArrayList<>();

        public double getLowerPrice(String str) {
            double lower = 0;
            for (DealSpecificationPriceDTO spec : DealSpecificationPrices) {
                // A 0 in lower means no price found yet, so a row priced 0 gets replaced by the
                // next match; rows 11-21 at 30 and 11-22 at 25 with str "11" give 25, and no match
                // gives 0.
                if (spec.SpecificationKey.startsWith(str) && (lower == 0 || lower > spec.Price)) {
                    lower = spec.Price;
                }
            }
            return lower;
        }

        public double getPrice(String key) {
            DealSpecificationPriceDTO spec = find(DealSpecificationPrices, key);
            // Falls back to the deal's CurrentPrice when no row matches the key.
            return spec != null ? spec.Price : CurrentPrice;
        }

        public int getStock(String key) {
            DealSpecificationPriceDTO spec = find(DealSpecificationPrices, key);
            // No matching row counts as 0 in stock.
            return spec != null ? spec.Stock : 0;
        }

        public String getRank() {
            // Always one decimal: a rank of 4 shows as "4.0" and 3.46 as "3.5".
            return new DecimalFormat("0.0").format(Rank);
        }
    }

    public static class DealerDTO implements Serializable {
        public String Name;
        public String Address;
        public String Phone;
    }

    public static class DealSpecificationDTO implements Serializable {
        public int ID;
        public String Name;
        /**
         * Children have the same type, so each specification can carry a further level beneath it.
         */
        public List<DealSpecificationDTO> ChildrenSpecification1 = new ArrayList<>();
    }

    public static class DealSpecificationPriceDTO implements Serializable {
        public int ID;
        public String SpecificationKey;
        public double Price;
        public int Stock;
    }

    /** The price row of a specification key ("11" or "11-21"), or null. */
    public static DealSpecificationPriceDTO find(List<DealSpecificationPriceDTO> prices, String key) {
        // A null list or key returns null instead of throwing.
        if (prices == null || key == null) return null;
        for (DealSpecificationPriceDTO spec : prices) {
            // Only the search key is trimmed: " 11-21 " matches the row key "11-21", but a row key
            // that holds spaces never matches.
            if (key.trim().equals(spec.SpecificationKey)) return spec;
        }
        return null;
    }
}
