/*
 * Wraps one MyCoupon.CouponDTO so it can travel as a single event object.
 */
package com.zalrera.android.ui.coupon.event;

import com.zalrera.android.ui.coupon.bean.MyCoupon;

public class CouponEvent {

    public MyCoupon.CouponDTO couponDTO;

    public CouponEvent(MyCoupon.CouponDTO couponDTO) {
        this.couponDTO = couponDTO;
    }
}
