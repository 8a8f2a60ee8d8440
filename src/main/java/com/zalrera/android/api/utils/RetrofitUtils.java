/*
 * Lazily builds one Retrofit instance on the shared OkHttp client, with a Gson converter and the
 * application's base URL, and returns that instance on later calls.
 */
package com.zalrera.android.api.utils;

import com.zalrera.android.ZalreRaApplication;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * Description: 基于OkHttp的网络请求
 */
public class RetrofitUtils {

    private static Retrofit mRetrofit = null;

    public static final String BASE_URL_AB = "http://api.service.example";
    public static final String BASE_URL_WECHAT = "http://wechat.service.example";

    private RetrofitUtils() {
    }

    @Deprecated
    public static Retrofit getRetrofit() {
        if (mRetrofit == null) {
            // The base URL is read only here, so a later change to the application's base URL does
            // not reach the cached instance.
            mRetrofit = new Retrofit.Builder()
                    .client(OkHttpUtils.getOkHttpInstance())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(ZalreRaApplication.getBaseUrl())
                    .build();
        }
        return mRetrofit;
    }


}
