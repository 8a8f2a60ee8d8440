/*
 * Process-wide wrapper around the user_info SharedPreferences file, holding sign-in state, tokens,
 * user fields and the chosen city. init must run before getInstance, because the static prefs and
 * editor are set only by the first construction. getTrueAccessToken is static and also needs init
 * to have run. Every setter writes through the one shared editor and commits at once.
 */
package com.zalrera.android.session;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {
    private static SharedPreferences prefs = null;
    private static UserPrefs instance = null;
    private static SharedPreferences.Editor editor = null;

    private UserPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("user_info", 0);
        editor = prefs.edit();
    }

    public static UserPrefs getInstance() {
        if (instance == null) {
            // Throws instead of building lazily, since no Context is available here.
            throw new RuntimeException("please init first!");
        } else
            return instance;
    }

    public static synchronized void init(Context context) {
        // Later calls are ignored, so the Context from the first call is the one kept.
        if (instance == null) {
            instance = new UserPrefs(context);
        }
    }

    public static String getTrueAccessToken() {
        return prefs.getString("true_access_token", "");
    }

    public void setCity(int cityId) {
        editor.putInt("city", cityId);
        editor.commit();
    }

    public void setCityName(String cityName) {
        editor.putString("city_name", cityName);
        editor.commit();
    }

    public void saveAccessToken(String tt, String token) {
        editor.putString("true_access_token", token);
        editor.commit();
        // Stores the bare token and a combined value: tt "Bearer" with token "abc" gives
        // access_token "Bearer abc", which is the form of an Authorization header.
        editor.putString("access_token", tt + " " + token);
        editor.commit();
    }

    public void setUserInfo(String json) {
        editor.putString("user_info", json);
        editor.commit();
    }

    public boolean isEmLogin() {
        return prefs.getBoolean("em_login", false);
    }

    public void setEmLogin() {
        editor.putBoolean("em_login", true);
        editor.commit();
    }

    public void setUserName(String phone) {
        editor.putString("user_name", phone);
        editor.commit();
    }

    public String getAccessToken() {
        return prefs.getString("access_token", "");
    }

    public void setUserId(String s) {
        editor.putString("user_id", s);
        editor.commit();
    }

    public int getCity() {
        return prefs.getInt("city", 0);
    }


    public String getCityName() {
        String c = "";
        try {
            c = prefs.getString("city_name", "");
        } catch (ClassCastException e) {
            e.printStackTrace();
            setCityName("");
        }
        return c;
    }

    public String getUserInfo() {
        return prefs.getString("user_info", "");
    }

    public String getUserName() {
        return prefs.getString("user_name", "");
    }

    public String getUserId() {
        return prefs.getString("user_id", "");
    }

    public String getEmPassword() {
        return prefs.getString("empassword", "");
    }

    public void setSignedIn() {
        editor.putBoolean("is_signin", true);
        editor.commit();
    }

    public void signOut() {
        // Clears the stored user JSON and the signed-in flag but leaves the tokens, user id, user
        // name and city in place.
        setUserInfo("");

        editor.putBoolean("is_signin", false);
        editor.commit();
    }

    public boolean isSignedIn() {
        return prefs.getBoolean("is_signin", false);
    }
}
