/*
 * Retrofit calls that list cities near a point, and one of them also returns a default city. Both
 * take longitude before latitude, so callers passing two doubles must keep that order.
 */
package com.zalrera.android.api;

import com.zalrera.android.bean.City;
import com.zalrera.android.bean.CityAndDefault;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ICityApiService {
    String CITY_API = "/api/v1/City/";

    @GET(CITY_API + "GetCities")
    Call<City> GetCities(@Query("longitude") double longitude, @Query("latitude") double latitude);

    @GET(CITY_API + "GetCitiesAndDefault")
    Call<CityAndDefault> GetCitiesAndDefault(@Query("longitude") double longitude, @Query("latitude") double latitude, @Query("wx") String provider, @Query("onlyOpen") String onlyOpen);
}
