/*
 * Retrofit calls shared by several screens: comments for an item, nearby places, payment info for
 * an order and per-city app settings.
 */
package com.zalrera.android.api;

import com.zalrera.android.bean.AppCityConfig;
import com.zalrera.android.bean.Comment;
import com.zalrera.android.ui.main.bean.Near;
import com.zalrera.android.ui.order.bean.WechatPay;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ICommonApiService {
    String COMMON_API = "api/v1/Common/";

    /**
     * GetComments pages with pageIndex while GetTopComments returns the number of comments given
     * by top; both pick the item by id together with type.
     */
    @GET(COMMON_API + "GetComments")
    Call<Comment> GetComments(@Query("id") int id, @Query("type") int type, @Query("pageIndex") int pageIndex);

    @GET(COMMON_API + "GetTopComments")
    Call<Comment> GetTopComments(@Query("id") int id, @Query("type") int type, @Query("top") int top);

    @GET(COMMON_API + "GetNearby")
    Call<Near> GetNearby(@Query("nearbyType") int nearbyType, @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("keyword") String keyword, @Query("pageIndex") int pageIndex);

    @GET(COMMON_API + "GetWeixinPayInfo")
    Call<WechatPay> GetWeixinPayInfo(@Query("orderId") int orderId);

    @GET (COMMON_API + "GetAppCityConfig")
    Call<AppCityConfig> GetAppCityConfig(@Query("cityId")int cityId);
}
