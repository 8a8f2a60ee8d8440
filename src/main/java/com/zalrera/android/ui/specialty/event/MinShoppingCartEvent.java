/*
 * Event carrying the cart entry to decrement; the constructor stores it and getDto returns it.
 */
package com.zalrera.android.ui.specialty.event;

import com.zalrera.android.ui.specialty.bean.ShoppingCart;

/**
 * 减商品
 */
public class MinShoppingCartEvent {
    private ShoppingCart.UserShoppingCarDTO mDto;

    public MinShoppingCartEvent(ShoppingCart.UserShoppingCarDTO dto) {
        this.mDto = dto;
    }

    public ShoppingCart.UserShoppingCarDTO getDto() {
        return mDto;
    }
}
