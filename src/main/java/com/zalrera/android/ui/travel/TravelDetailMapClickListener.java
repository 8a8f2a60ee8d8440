/*
 * Opens MapActivity at the travel's position. It passes Data.Latitude and Data.Longitude as the
 * "latitude" and "longitude" doubles in the bundle, so travelDetail must be loaded first.
 */
package com.zalrera.android.ui.travel;

import android.os.Bundle;
import android.view.View;

import com.zalrera.android.ui.map.MapActivity;
import com.zalrera.base.activity.ActivityNavigator;

class TravelDetailMapClickListener implements View.OnClickListener {
    final TravelDetailActivity activity;

    TravelDetailMapClickListener(TravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putDouble("latitude", activity.travelDetail.Data.Latitude);
        bundle.putDouble("longitude", activity.travelDetail.Data.Longitude);
        ActivityNavigator.startWithBundle(bundle, activity, MapActivity.class);
    }
}
