/*
 * Turns a Retrofit callback into hooks that subclasses override. onStart is posted to the main
 * thread at construction. On any outcome onComplete runs first; onFailed then follows for a
 * network error, a null response or a null body, and onSuccess receives the parsed body otherwise.
 */
package com.zalrera.base.network;

import android.os.Handler;
import android.os.Looper;

import com.zalrera.base.log.LogUtil;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class BaseCallback<T> implements Callback<T>{

    public void onStart(){}

    public void onSuccess(T responseBody){}

    public void onComplete(){}

    public void onFailed(){}

    @Override
    public void onFailure(Throwable t) {
        LogUtil.printThrowable(t);
        this.onComplete();
        this.onFailed();
    }

    @Override
    public void onResponse(Response<T> response, Retrofit retrofit) {
        // onComplete runs before the checks, so it fires even when the response is rejected below.
        // The HTTP status code is not checked; only a null body leads to onFailed.
        this.onComplete();
        if(response == null){
            this.onFailed();
            return;
        }
        T responseBody = response.body();
        if(responseBody == null){
            this.onFailed();
            return;
        }
        LogUtil.printDebug(response.code());
        LogUtil.printDebug(response.message());
        LogUtil.printDefault();
        this.onSuccess(responseBody);
    }


    /**
     * onStart runs posted to the main looper, once the subclass constructor has set its fields.
     */
    public BaseCallback(){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onStart();
            }
        });
    }
}
