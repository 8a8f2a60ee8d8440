/*
 * Holds the cart answer as a list of entries, each with its deal and chosen specification key.
 * Price and stock are looked up per key through LocalDetail.find.
 */
package com.zalrera.android.ui.specialty.bean;

import com.zalrera.android.ui.deal.bean.LocalDetail;
import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Answer of IUserApiService.ShoppingCarGet, also the `sp_order` extra of SpecialtyPlaceOrderActivity (missing bean). */
public class ShoppingCart extends BaseBean implements Serializable {
    public List<UserShoppingCarDTO> Data = new ArrayList<>();

    /**
     * These are inner, non-static classes, so each instance keeps a reference to its ShoppingCart,
     * and serializing one also serializes that cart.
     */
    public class UserShoppingCarDTO implements Serializable {
        public int ID;
        public int DealID;
        public int Amount;
        public String SpecificationKey;
        public String SpecificationName;
        public DealDTO DealDTO;
    }

    public class DealDTO implements Serializable {
        public String Title;
        public double CurrentPrice;
        public List<String> FullPathImages = new ArrayList<>();
        public List<LocalDetail.DealSpecificationPriceDTO> DealSpecificationPrices = new ArrayList<>();

        /**
         * Returns the price of the specification matching key, or CurrentPrice when
         * LocalDetail.find returns null.
         */
        public double getPrice(String key) {
            LocalDetail.DealSpecificationPriceDTO spec = LocalDetail.find(DealSpecificationPrices, key);
            return spec != null ? spec.Price : CurrentPrice;
        }

        /**
         * Unlike getPrice, there is no fallback here: no matching specification gives a stock of
         * 0.
         */
        public int getStock(String key) {
            LocalDetail.DealSpecificationPriceDTO spec = LocalDetail.find(DealSpecificationPrices, key);
            return spec != null ? spec.Stock : 0;
        }
    }
}
