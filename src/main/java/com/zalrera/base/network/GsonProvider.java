/*
 * Hands out one shared Gson instance, created with default settings on first request.
 */
package com.zalrera.base.network;

import com.google.gson.Gson;

public class GsonProvider {
    private static Gson gson = null;
    public static Gson getGson(){
        if(gson == null){
            gson = new Gson();
        }
        return gson;
    }
}
