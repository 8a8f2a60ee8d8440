package com.zalrera.android;

/**
 * App-wide settings read by the screens.
 */
public class AppConfig {
    /** Rows asked for per page. */
    public static int retryLimit = 10;
    /** Rows left below the last visible one when the next page is asked for. */
    public static int ThresholdNumber = 2;
    public static String loadFailedPrompt = "加载失败，请稍后重试";
    /** Name of the JS object that the detail page (asset specialty_sell.html) calls. */
    public static String specialtyDetailActivity = "SpecialtyDetail";
    public static String qqAppId = "";
    public static String weixinAppId = "";
}
