/*
 * Turns a Retrofit callback into onStart, onFinish, onSuccess and onFailure(String) hooks, which
 * subclasses override and which do nothing by default. In both result paths onFinish runs before
 * onSuccess or onFailure.
 */
package com.zalrera.android.api.net;

import android.os.Handler;
import android.os.Looper;

import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.log.LogUtil;
import com.zalrera.base.network.GsonProvider;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Description: 请求结果回调
 */
public class RequestCallBack<T extends BaseBean> implements Callback<T> {


    /**
     * onStart runs posted to the main looper, once the subclass constructor has set its fields.
     */
    public RequestCallBack() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onStart();
            }
        });
    }

    /**
     * 开始请求
     */
    public void onStart() {
    }

    /**
     * 请求成功
     */
    public void onSuccess(T bean) {
    }

    /**
     * 请求失败
     */
    public void onFailure(String message) {
    }


    /**
     * 结束请求
     */
    public void onFinish() {
    }


    @Override
    public void onResponse(Response<T> response, Retrofit retrofit) {
        onFinish();
        try {
            T t = response.body();
            LogUtil.printDebug(response.raw().request().method() + ":" + response.raw().request().urlString());
            LogUtil.print(GsonProvider.getGson().toJson(t));
            // Status 0 is the only success value; any other status hands the server's Message to
            // onFailure.
            if (t.Status == 0) {
                onSuccess(t);
            } else {
                onFailure(t.Message);
            }
        } catch (Exception ex) {
            // Also reached for a null body, where reading t.Status throws, and for an exception
            // thrown by a subclass's onSuccess or onFailure, which then gets a further onFailure
            // with this fixed text.
            LogUtil.printThrowable(ex);
            onFailure("网络加载失败");
        }
    }

    /**
     * Transport failures, such as a timeout or no connection, never reach the Status check.
     */
    @Override
    public void onFailure(Throwable t) {
        LogUtil.printWarning(t.toString());
        onFinish();
        onFailure("网络加载失败");
    }


}
