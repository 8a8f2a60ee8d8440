/*
 * Opens SpecialtyListActivity with the activity's latitude and longitude, put into a bundle under
 * "latitude" and "longitude". Both values are read when tapped, so the position the activity holds
 * at that moment is the one sent.
 */
package com.zalrera.android.ui.specialty;

import android.os.Bundle;
import android.view.View;

import com.zalrera.base.activity.ActivityNavigator;

/** The mall's toolbar action: the plain specialty list at the mall's position. */
class SpecialtyListClickListener implements View.OnClickListener {
    final SpecialtyActivity activity;

    SpecialtyListClickListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putDouble("latitude", activity.latitude);
        bundle.putDouble("longitude", activity.longitude);
        ActivityNavigator.startWithBundle(bundle, activity, SpecialtyListActivity.class);
    }
}
