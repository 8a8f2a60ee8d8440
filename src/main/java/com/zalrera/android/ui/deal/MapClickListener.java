/*
 * Opens MapActivity at the deal's location by passing the latitude and longitude of the loaded
 * deal detail in a Bundle. localDetail and its Data must be set before the click.
 */
package com.zalrera.android.ui.deal;

import android.os.Bundle;
import android.view.View;

import com.zalrera.android.ui.map.MapActivity;
import com.zalrera.base.activity.ActivityNavigator;

class MapClickListener implements View.OnClickListener {
    final DealDetailActivity activity;

    MapClickListener(DealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putDouble("latitude", activity.localDetail.Data.Latitude);
        bundle.putDouble("longitude", activity.localDetail.Data.Longitude);
        ActivityNavigator.startWithBundle(bundle, activity, MapActivity.class);
    }
}
