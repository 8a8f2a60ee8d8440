/*
 * WebViewClient for WebActivity that handles every navigation itself. Links with the app's custom
 * scheme open a native hotel, deal or travel detail screen chosen by a type number. Any other link
 * is loaded in the same web view. It also shows the activity's loading layout when a page starts,
 * hides it when the page finishes, and then calls the page's IsBack script function with false.
 */
package com.zalrera.android.ui.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.zalrera.android.ui.deal.DealDetailActivity;
import com.zalrera.android.ui.hotel.HotelDetailActivity;
import com.zalrera.android.ui.travel.TravelDetailActivity;
import com.zalrera.android.util.DateUtils;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.log.LogUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Calendar;
import java.util.Date;

class PageLoadClient extends WebViewClient{
    final WebActivity activity;
    PageLoadClient(WebActivity activity){
        this.activity = activity;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("gridinnabc://")) {
            String[] params = url.substring(13).split("&");
            String type = params[0].substring(5);
            String id = params[1].substring(3);
            int typeInt = Integer.valueOf(type);
            int idInt = Integer.valueOf(id);
            LogUtil.printDebug(params[0], typeInt);
            LogUtil.printDebug(params[1], idInt);
            // Types other than 0, 1 and 2 open nothing, but the link is still consumed by the
            // final return.
            switch (typeInt) {
                case 0:
                    // Hotels open for a one-night stay from today to tomorrow, both dates
                    // formatted by DateUtils.
                    Date today = new Date();
                    Calendar calendar = Calendar.getInstance();
                    // Adding one calendar day handles month and year ends, e.g. 31 December
                    // becomes 1 January.
                    calendar.add(Calendar.DATE, 1);
                    Date tomorrow = calendar.getTime();
                    String checkInDate = DateUtils.formatDate(today);
                    String checkOutDate = DateUtils.formatDate(tomorrow);
                    Bundle hotelBundle = new Bundle();
                    hotelBundle.putInt("hotel_id", idInt);
                    hotelBundle.putString("check_in_date", checkInDate);
                    hotelBundle.putString("check_out_date", checkOutDate);
                    ActivityNavigator.startWithBundle(hotelBundle, activity, HotelDetailActivity.class);
                    break;
                case 1:
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("deal_id", idInt);
                    ActivityNavigator.startWithBundle(bundle1, activity, DealDetailActivity.class);
                    break;
                case 2:
                    Bundle bundle = new Bundle();
                    bundle.putInt("travel_id", idInt);
                    ActivityNavigator.startWithBundle(bundle, activity, TravelDetailActivity.class);
                    break;
            }
        }else{
            // Loading the link here and returning true keeps ordinary links inside this web view.
            view.loadUrl(url);
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        // The loading layout is shown only if it is already bound and not yet visible.
        if (activity.loadingLayout != null && activity.loadingLayout.getVisibility() != View.VISIBLE) {
            activity.loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        LogUtil.printVerbose("Web page finish");
        if (activity.loadingLayout.getVisibility() != View.GONE) {
            activity.loadingLayout.setVisibility(View.GONE);
        }
        // After each finished page, the page's IsBack function is called with false through a
        // javascript: URL; this only has an effect if the page defines IsBack.
        activity.webView.loadUrl("javascript:IsBack(false)");
    }
}
