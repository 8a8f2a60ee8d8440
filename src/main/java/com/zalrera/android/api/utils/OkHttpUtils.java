/*
 * Builds the single OkHttpClient that network code shares. It has 15-second connect and write
 * timeouts, a 10-second read timeout, a 32 MiB HTTP cache, and a network interceptor that adds the
 * signed-in user's access token as the Authorization header. getOkHttpInstance locks on the class
 * around a volatile field, so concurrent first callers build only one client. The application
 * instance must exist before the first call, because the cache directory comes from it.
 */
package com.zalrera.android.api.utils;

import android.text.TextUtils;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.session.UserPrefs;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Description: OkHttp开发中一些自定义项目
 */
public class OkHttpUtils {

    /**
     * Description: 缓存路径
     */
    public static final String CACHE_DIRECTORY = "_http_cache";
    /**
     * Description: 缓存大小
     */
    public static final int CACHE_SIZE = 32 * 1024 * 1024;
    /**
     * Description:连接超时时间，单位秒
     */
    private static final int CONNECT_TIME_OUT = 15;
    /**
     * Description:写入超时时间，单位秒
     */
    private static final int WRITE_TIME_OUT = 15;
    /**
     * Description:读取超时时间，单位秒
     */
    private static final int READ_TIME_OUT = 10;

    /**
     * 实例
     */
    private static volatile OkHttpClient mClient = null;

    private OkHttpUtils() {

    }


    /**
     * 获取OkHttpClient实例
     */
    public static OkHttpClient getOkHttpInstance() {

        if (mClient == null) {
            synchronized (OkHttpUtils.class) {
                // Checked again under the lock, because another thread may have built the client
                // while this one waited.
                if (mClient == null) {

                    OkHttpClient client = new OkHttpClient();

                    // As a network interceptor it runs for every network attempt, including
                    // redirects, and not for responses served wholly from the cache.
                    client.networkInterceptors().add(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            // Original request
                            Request originalRequest = chain.request();


                            // 已带Authorization头或用户未登录时，直接发送原请求
                            if (!TextUtils.isEmpty(originalRequest.header("Authorization")) || !UserPrefs.getInstance().isSignedIn()) {
                                return chain.proceed(originalRequest);
                            }

                            // Get app token
                            String token = UserPrefs.getInstance().getAccessToken();
                            // The token is read on each request, so signing in or out takes effect
                            // without rebuilding the client; the method and body are carried over
                            // unchanged.
                            Request request = originalRequest.newBuilder()
                                    .addHeader("Authorization", token)
                                    .method(originalRequest.method(), originalRequest.body())
                                    .build();

                            return chain.proceed(request);
                        }
                    });

                    // configure okHttpClient
                    client.setConnectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);
                    client.setWriteTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS);
                    client.setReadTimeout(READ_TIME_OUT, TimeUnit.SECONDS);

                    // The cache lives in the app cache directory under _http_cache. Its limit is
                    // 32 × 1024 × 1024 = 33,554,432 bytes, and OkHttp evicts entries beyond that.
                    File cacheDirectory = new File(ZalreRaApplication.getInstance().getApplicationContext().getCacheDir(),
                            CACHE_DIRECTORY);

                    Cache cache = new Cache(cacheDirectory, CACHE_SIZE);
                    client.setCache(cache);
                    // Assigned only after full setup, so a reader that sees it non-null through
                    // the volatile field never gets a half-configured client.
                    mClient = client;
                }
            }
        }

        return mClient;
    }
}
