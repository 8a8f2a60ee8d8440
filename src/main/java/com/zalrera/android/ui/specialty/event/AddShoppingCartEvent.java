/*
 * Carries one of two payloads for an add-to-cart event, either a deal from Local or a cart entry
 * from ShoppingCart. Each constructor fills only its own field, so the other getter returns null.
 */
package com.zalrera.android.ui.specialty.event;

import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.android.ui.specialty.bean.ShoppingCart;

/**
 * 添加购物车
 */
public class AddShoppingCartEvent {
    private Local.DealDTO mDealDTO;

    public AddShoppingCartEvent(Local.DealDTO dto) {
        this.mDealDTO = dto;
    }

    public Local.DealDTO getDealDTO() {
        return mDealDTO;
    }

    private ShoppingCart.UserShoppingCarDTO mDto;

    public AddShoppingCartEvent(ShoppingCart.UserShoppingCarDTO dto) {
        this.mDto = dto;
    }

    public ShoppingCart.UserShoppingCarDTO getDto() {
        return mDto;
    }
}
