/*
 * Retrofit calls for deals: hot deals, one deal, pushed deals, filter options, and a list that can
 * be narrowed by place, price, rank and sort. The two list calls share one endpoint, and both
 * carry an isSpecialty flag.
 */
package com.zalrera.android.api;

import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.android.ui.deal.bean.LocalDetail;
import com.zalrera.android.ui.specialty.bean.Like;
import com.zalrera.android.ui.specialty.bean.SpecialtyFilter;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface IDealApiService {

    String DEAL_API = "/api/v1/Deal/";

    @GET(DEAL_API + "GetHotDeals")
    Call<Local> GetHotDeals(@Query("Count") int count);

    @GET(DEAL_API + "GetDeal")
    Call<LocalDetail> GetDeal(@Query("id") int id);

    @GET(DEAL_API + "GetPushDeals")
    Call<Like> GetPushDeals(@Query("Ids") int id);

    @GET(DEAL_API + "GetDeals")
    Call<Local> GetDeals(@Query("longitude") double longitude, @Query("latitude") double latitude, @Query("dealCategory") int dealCategory, @Query("pageIndex") int pageIndex, @Query("isSpecialty") boolean isSpecialty);

    /**
     * GetDealsFilter calls the same GetDeals endpoint with more query values. Retrofit leaves out
     * a String query whose value is null, but int and double values are always sent, so a 0
     * reaches the server as 0.
     */
    @GET(DEAL_API + "GetDeals")
    Call<Local> GetDealsFilter(@Query("longitude") double longitude, @Query("latitude") double latitude, @Query("isSpecialty") boolean isSpecialty, @Query("orign") String orign, @Query("keyword") String keyword, @Query("city") String city, @Query("dealCategory") int dealCategory, @Query("maxDistance") int maxDistance, @Query("minPrice") int minPrice, @Query("maxPrice") int maxPrice, @Query("minRank") int minRank, @Query("sortType") int sortType, @Query("pageIndex") int pageIndex);

    @GET(DEAL_API + "GetSpecialtyFilter")
    Call<SpecialtyFilter> GetSpecialtyFilter();
}
