/*
 * Wraps one gift box in Data, as returned after an exchange.
 */
package com.zalrera.android.ui.giftbox.bean;

import com.zalrera.base.bean.BaseBean;

public class GiftBoxDetail extends BaseBean {
    public GiftBox.GiftBoxDTO Data = null;
}
