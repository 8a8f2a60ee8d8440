/*
 * Chains the destination page's loads. After the banner request, the travel list is requested with
 * the destination in the city slot and the departure in the origin slot. On success, the banner is
 * added to the adapter first. Both paths pass zeros and null for location, keyword, category,
 * distance, price and sort, plus the current page and a retry limit two above
 * AppConfig.retryLimit.
 */
package com.zalrera.android.ui.travel;

import com.zalrera.android.AppConfig;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.Banner;
import com.zalrera.base.bean.BaseBean;

class TravelDestinationBannerCallBack extends RequestCallBack {
    final TravelDestinationActivity activity;

    TravelDestinationBannerCallBack(TravelDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        // A banner failure still requests the list, unless a pull-to-refresh has already asked for
        // it.
        if (activity.travelListCall == null) {
            activity.travelListCall = activity.travelApi.GetTravels(0, 0, null, activity.destination, activity.departure,
                    0, 0, 0, 0, 0, activity.page, AppConfig.retryLimit + 2, false);
            activity.travelListCall.enqueue(activity.createCallBack(0));
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(BaseBean response) {
        Banner banner = (Banner) response;
        // The banner is handed to the adapter before the list request is sent.
        activity.adapter.addBanner(banner);
        activity.travelListCall = activity.travelApi.GetTravels(0, 0, null, activity.destination, activity.departure,
                0, 0, 0, 0, 0, activity.page, AppConfig.retryLimit + 2, false);
        activity.travelListCall.enqueue(activity.createCallBack(0));
    }
}
