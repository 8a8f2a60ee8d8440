/*
 * Turns a tap on a banner into navigation: a non-empty URL opens WebActivity, and otherwise the
 * banner's Type and ItemID pick a list or detail screen and fill its Bundle. InnerAdapter creates
 * one listener per banner page. The listener reads the adapter's latitude and longitude when the
 * tap happens, so later setLatitude or setLongitude calls still take effect. Each target is
 * started through ActivityNavigator with the view's context cast to Activity, so the banner must
 * be shown inside an Activity.
 */
package com.zalrera.android.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.deal.DealActivity;
import com.zalrera.android.ui.deal.DealDetailActivity;
import com.zalrera.android.ui.hotel.HotelDetailActivity;
import com.zalrera.android.ui.hotel.HotelListActivity;
import com.zalrera.android.ui.specialty.SpecialtyActivity;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.android.ui.travel.TravelActivity;
import com.zalrera.android.ui.travel.TravelDestinationActivity;
import com.zalrera.android.ui.travel.TravelDetailActivity;
import com.zalrera.android.ui.web.WebActivity;
import com.zalrera.base.activity.ActivityNavigator;

import java.util.Calendar;
import java.util.Date;

class BannerClickListener implements View.OnClickListener {
    final InnerAdapter adapter;
    final Banner.BannerDTO dto;

    BannerClickListener(InnerAdapter adapter, Banner.BannerDTO dto) {
        this.adapter = adapter;
        this.dto = dto;
    }

    @Override
    public void onClick(View v) {
        Bundle b;
        String url = dto.Url;
        final int type = dto.Type;
        // A non-empty Url takes precedence over Type: only when Url is null or empty do Type and
        // ItemID choose the screen, and a Type outside 0 to 4 with no Url does nothing.
        if (TextUtils.isEmpty(url)) {
            final int id = dto.ItemID;
            // Type 0 always asks for a one-night stay from today to the next day; Calendar.add
            // rolls over month ends, so the last day of a month gives the first of the next month
            // as check-out.
            if (type == 0) {
                Date currentDate = new Date();
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, 1);
                Date tomorrow = c.getTime();
                String checkInDate = DateUtils.formatDate(currentDate);
                String checkOutDate = DateUtils.formatDate(tomorrow);
                // An ItemID of 0 means no single item, so the list screen opens with the stored
                // city name and the adapter's coordinates. The list keys carry a hotel_ prefix
                // while the detail screen uses plain check_in_date and check_out_date keys, and
                // each set must match what its target reads.
                if (id == 0) {
                    b = new Bundle();
                    b.putInt("hotel_id", id);
                    b.putString("hotel_city", UserPrefs.getInstance().getCityName());
                    b.putString("hotel_check_in_date", checkInDate);
                    b.putString("hotel_check_out_date", checkOutDate);
                    b.putDouble("hotel_latitude", adapter.latitude);
                    b.putDouble("hotel_longitude", adapter.longitude);
                    ActivityNavigator.startWithBundle(b, (Activity) v.getContext(), HotelListActivity.class);
                } else {
                    b = new Bundle();
                    b.putInt("hotel_id", id);
                    b.putString("check_in_date", checkInDate);
                    b.putString("check_out_date", checkOutDate);
                    ActivityNavigator.startWithBundle(b, (Activity) v.getContext(), HotelDetailActivity.class);
                }
            } else if (type == 1) {
                // The other item kinds follow the same rule: ID 0 opens the list screen with the
                // adapter's coordinates, and any other ID opens the detail screen for that ID.
                if (id == 0) {
                    b = new Bundle();
                    b.putDouble("latitude", adapter.latitude);
                    b.putDouble("longitude", adapter.longitude);
                    ActivityNavigator.startWithBundle(b, (Activity) v.getContext(), DealActivity.class);
                } else {
                    b = new Bundle();
                    b.putInt("deal_id", id);
                    ActivityNavigator.startWithBundle(b, (Activity) v.getContext(), DealDetailActivity.class);
                }
            } else if (type == 2) {
                if (id == 0) {
                    b = new Bundle();
                    // The travel list expects t_-prefixed coordinate keys, unlike the deal and
                    // specialty lists.
                    b.putDouble("t_latitude", adapter.latitude);
                    b.putDouble("t_longitude", adapter.longitude);
                    ActivityNavigator.startWithBundle(b, (Activity) v.getContext(), TravelActivity.class);
                } else {
                    b = new Bundle();
                    b.putInt("travel_id", id);
                    ActivityNavigator.startWithBundle(b, (Activity) v.getContext(), TravelDetailActivity.class);
                }
            } else if (type == 3) {
                // Type 3 ignores ItemID and passes the banner's Departure and Destination strings
                // instead.
                b = new Bundle();
                b.putString("departure", dto.Departure);
                b.putString("destination", dto.Destination);
                ActivityNavigator.startWithBundle(b, (Activity) v.getContext(), TravelDestinationActivity.class);
            } else if (type == 4) {
                if (id == 0) {
                    b = new Bundle();
                    b.putDouble("latitude", adapter.latitude);
                    b.putDouble("longitude", adapter.longitude);
                    ActivityNavigator.startWithBundle(b, (Activity) v.getContext(), SpecialtyActivity.class);
                } else {
                    b = new Bundle();
                    b.putInt("deal_sp_id", id);
                    ActivityNavigator.startWithBundle(b, (Activity) v.getContext(), SpecialtyDetailActivity.class);
                }
            }
        } else {
            if (type == 5) {
                // Type 5 links need a signed-in user: when UserPrefs reports no sign-in, the
                // sign-in screen opens instead and the URL is not passed on, so the user must tap
                // the banner again afterwards.
                if (!UserPrefs.getInstance().isSignedIn()) {
                    ActivityNavigator.start((Activity) v.getContext(), SignInActivity.class);
                } else {
                    b = new Bundle();
                    b.putString("url_key", url);
                    ActivityNavigator.startWithBundle(b, (Activity) v.getContext(), WebActivity.class);
                }
            } else {
                // Every other type that has a URL opens it directly, with no sign-in check.
                b = new Bundle();
                b.putString("url_key", url);
                ActivityNavigator.startWithBundle(b, (Activity) v.getContext(), WebActivity.class);
            }
        }
    }
}
