/*
 * Declares two Retrofit travel endpoints: a paged, filtered and sorted list of travel products
 * around a location, and one product's detail by id. Neither method takes an Authorization
 * argument. When the call goes through the OkHttpUtils client, its interceptor adds the token for
 * a signed-in user.
 */
package com.zalrera.android.api;

import com.zalrera.android.ui.travel.bean.TravelDetail;
import com.zalrera.android.ui.travel.bean.TravelList;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Description: 旅游相关接口
 */
public interface ITravelApiService {

    /**
     * In GetTravels every number and boolean is always sent, even as 0 or false, for example
     * ticket=false. A null departureDate, destinationCity or departureCity is dropped from the
     * URL.
     */
    String TRAVEL_API = "/api/v1/Travel/";

    /**
     * 获取旅游目的地列表
     */
    @GET(TRAVEL_API + "GetTravels")
    Call<TravelList> GetTravels(@Query("longitude") double longitude,
                                @Query("latitude") double latitude,
                                @Query("departureDate") String departureDate,
                                @Query("destinationCity") String destinationCity,
                                @Query("departureCity") String departureCity,
                                @Query("travelCategory") int travelCategory,
                                @Query("minPrice") int minPrice,
                                @Query("maxPrice") int maxPrice,
                                @Query("minRank") int minRank,
                                @Query("sortType") int sortType,
                                @Query("pageIndex") int pageIndex,
                                @Query("pageCount") int pageCount,
                                @Query("ticket") boolean ticket);

    /**
     * 获取旅游产品详情
     */
    @GET(TRAVEL_API + "GetTravel")
    Call<TravelDetail> GetTravel(@Query("id") int id);

}
