/*
 * Declares the Retrofit endpoints for the user's account: gift boxes, score records, collections,
 * daily sign-in, delivery addresses and the shopping cart. Every method takes the Authorization
 * value as its sign header and returns an unexecuted Call, which the caller runs with execute or
 * enqueue; RequestCallBack can handle the result and reports success only when Status is 0. When
 * the request goes through the OkHttpUtils client, a non-empty sign is sent as given. Otherwise
 * the interceptor there adds the stored token for a signed-in user.
 */
package com.zalrera.android.api;

import com.zalrera.android.ui.collect.bean.UserCollection;
import com.zalrera.android.ui.giftbox.bean.GiftBox;
import com.zalrera.android.ui.giftbox.bean.GiftBoxDetail;
import com.zalrera.android.ui.main.bean.Sign;
import com.zalrera.android.ui.order.bean.Address;
import com.zalrera.android.ui.order.bean.MyAddress;
import com.zalrera.android.ui.score.bean.UserScore;
import com.zalrera.android.ui.specialty.bean.ShoppingCart;
import com.zalrera.android.ui.specialty.bean.ShoppingCart.UserShoppingCarDTO;
import com.zalrera.android.ui.specialty.bean.ShoppingCartAmount;
import com.zalrera.base.bean.BaseBean;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Description: 用户中心相关接口
 */
public interface IUserApiService {

    String USER_API = "api/v1/User/";

    /**
     * 用户礼盒列表
     */
    @GET(USER_API + "GiftBoxs")
    Call<GiftBox> GiftBoxs(@Header("Authorization") String sign,
                           @Query("pageIndex") int pageIndex);

    /**
     * 用户可使用的礼盒列表
     */
    @GET(USER_API + "GiftEnableBoxs")
    Call<GiftBox> GiftEnableBoxs(@Header("Authorization") String sign,
                                 @Query("hotelId") int hotelId,
                                 @Query("getFreeGift") boolean getFreeGift,
                                 @Query("checkInDate") String checkInDate);

    /**
     * 用户我的积分记录
     */
    @GET(USER_API + "ScoreRecords")
    Call<UserScore> ScoreRecords(@Header("Authorization") String sign,
                                 @Query("pageIndex") int pageIndex);

    /**
     * 通过CDKey获取礼品盒信息
     */
    @GET(USER_API + "GetGiftBoxByCode")
    Call<GiftBoxDetail> GetGiftBoxByCode(@Header("Authorization") String sign,
                                         @Query("code") String cdKey);

    /**
     * 获取用户收藏
     */
    @POST(USER_API + "UserCollectionGet")
    Call<UserCollection> UserCollectionGet(@Header("Authorization") String sign,
                                           @Query("Type") int Type,
                                           @Query("pageIndex") int pageIndex);

    /**
     * 添加收藏
     */
    @FormUrlEncoded
    @POST(USER_API + "UserCollectionAdd")
    Call<BaseBean> UserCollectionAdd(@Header("Authorization") String sign,
                                     @Field("ID") int ID,
                                     @Field("UserId") int UserId,
                                     @Field("ItemId") int ItemId,
                                     @Field("Title") String Title,
                                     @Field("CreateTime") String CreateTime,
                                     @Field("Content") String Content,
                                     @Field("Type") int Type,
                                     @Field("ImagePath") String ImagePath);

    /**
     * 删除收藏
     */
    @GET(USER_API + "UserCollectionDelete")
    Call<BaseBean> UserCollectionDelete(@Header("Authorization") String sign,
                                        @Query("Ids") String Ids);

    /**
     * 获取用户签到数据
     */
    @POST(USER_API + "UserSignGet")
    Call<Sign> UserSignGet(@Header("Authorization") String sign);

    /**
     * 用户签到
     */
    @POST(USER_API + "UserSign")
    Call<BaseBean> UserSign(@Header("Authorization") String sign);

    /**
     * 获取用户地址列表
     */
    @POST(USER_API + "RecAddressGet")
    Call<Address> RecAddressGet(@Header("Authorization") String sign,
                                @Query("getDefault") int getDefault);

    /**
     * 新增地址
     */
    @POST(USER_API + "RecAddressAdd")
    Call<BaseBean> RecAddressAdd(@Header("Authorization") String sign,
                                 @Body MyAddress address);

    /**
     * 修改地址
     */
    @POST(USER_API + "RecAddressAlter")
    Call<BaseBean> RecAddressAlter(@Header("Authorization") String sign,
                                   @Query("IsDefault") int IsDefault,
                                   @Body MyAddress address);

    /**
     * 删除地址
     */
    @POST(USER_API + "RecAddressDelete")
    Call<BaseBean> RecAddressDelete(@Header("Authorization") String sign,
                                    @Query("ID") int ID);

    ///////////////////////////////购物车////////////////////////////////

    /**
     * 添加购物车
     */
    @FormUrlEncoded
    @POST(USER_API + "ShoppingCarAdd")
    Call<BaseBean> ShoppingCarAdd(@Header("Authorization") String sign,
                                  @Field("Amount") int Amount,
                                  @Field("DealID") int DealID,
                                  @Field("SpecificationKey") String SpecificationKey,
                                  @Field("SpecificationName") String SpecificationName);

    /**
     * 获取购物车列表
     */
    @POST(USER_API + "ShoppingCarGet")
    Call<ShoppingCart> ShoppingCarGet(@Header("Authorization") String sign);

    /**
     * 删除购物车数据
     */
    @POST(USER_API + "ShoppingCarDelete")
    Call<BaseBean> ShoppingCarDelete(@Header("Authorization") String sign,
                                     @Query("Ids") String Ids);

    /**
     * 更改购物车数据
     */
    @POST(USER_API + "ShoppingCarAlter")
    Call<BaseBean> ShoppingCarAlter(@Header("Authorization") String sign,
                                    @Body UserShoppingCarDTO shoppingCart);

    /**
     * 获取购物车数量
     */
    @POST(USER_API + "ShoppingCarAmountGet")
    Call<ShoppingCartAmount> ShoppingCarAmountGet(@Header("Authorization") String sign);

}
