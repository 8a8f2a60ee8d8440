package com.zalrera.android.ui.specialty.bean;

import com.zalrera.base.bean.BaseBean;

/** Answer of IUserApiService.ShoppingCarAmountGet: the number of items in the cart (missing bean). */
public class ShoppingCartAmount extends BaseBean {
    public int Data;
}
