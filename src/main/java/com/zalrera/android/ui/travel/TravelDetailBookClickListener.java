/*
 * Starts booking from TravelDetailActivity. The tapped view's tag is stored as the chosen option.
 * A signed-in user then goes straight to PlaceOrderActivity with the serialized detail, and anyone
 * else is sent to SignInActivity.
 */
package com.zalrera.android.ui.travel;

import android.os.Bundle;
import android.view.View;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.order.PlaceOrderActivity;
import com.zalrera.base.activity.ActivityNavigator;

class TravelDetailBookClickListener implements View.OnClickListener {
    final TravelDetailActivity activity;

    TravelDetailBookClickListener(TravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer. It is stored in Data.check before the detail is serialized,
        // so the chosen option travels with the detail to the order screen.
        activity.travelDetail.Data.check = (Integer) v.getTag();
        if (UserPrefs.getInstance().isSignedIn()) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "travel_detail");
            bundle.putSerializable("travel_detail", activity.travelDetail);
            ActivityNavigator.startWithBundle(bundle, activity, PlaceOrderActivity.class);
        } else {
            // autoIntentToOrder marks that booking was interrupted by sign-in.
            // TravelDetailPlaceOrderRunnable builds the same bundle for the order screen.
            activity.autoIntentToOrder = true;
            ActivityNavigator.start(activity, SignInActivity.class);
        }
    }
}
