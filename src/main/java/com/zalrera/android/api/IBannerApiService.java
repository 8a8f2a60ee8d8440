/*
 * Retrofit calls that fetch banners for a city: a paged list for a given banner position, or the
 * index or travel banners, and all three return a Banner.
 */
package com.zalrera.android.api;

import com.zalrera.android.bean.Banner;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface IBannerApiService {
    String BANNER_API = "/api/v1/Banner/";

    @GET(BANNER_API + "GetBanners")
    Call<Banner> GetBanners(@Query("bannerPosition") int bannerPosition, @Query("itemCount") int itemCount, @Query("page") int page,@Query("CityId") int cityId);

    @GET(BANNER_API + "GetIndexBanner")
    Call<Banner> GetIndexBanner(@Query("CityId") int cityId);

    @GET(BANNER_API + "GetTravelBanner")
    Call<Banner> GetTravelBanner(@Query("CityId") int cityId);
}
