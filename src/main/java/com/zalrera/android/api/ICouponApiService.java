/*
 * Retrofit calls for the signed-in user's coupons and for creating a red-packet share tied to an
 * item.
 */
package com.zalrera.android.api;

import com.zalrera.android.ui.coupon.bean.MyCoupon;
import com.zalrera.android.ui.order.bean.RedPacketShare;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

/**
 * 优惠券相关接口
 */
public interface ICouponApiService {

    String COUPON_API = "/api/v1/Coupon/";

    @GET(COUPON_API + "GetCoupons")
    Call<MyCoupon> GetCoupons(@Header("Authorization") String authorization, @Query("platform") int platform);

    /**
     * Although it creates a share, this is a GET; type and itemId tell which item the share
     * belongs to.
     */
    @GET(COUPON_API + "CreateRedShare")
    Call<RedPacketShare> CreateRedShare(@Header("Authorization") String authorization, @Query("type") int type, @Query("itemId") int itemId);

}
