/*
 * Starts an order for the option tapped on the deal detail screen. The clicked view's Integer tag
 * is written into localDetail.Data.check. A signed-in user then goes straight to
 * PlaceOrderActivity with the whole detail, while anyone else is sent to sign in with pendingOrder
 * set.
 */
package com.zalrera.android.ui.deal;

import android.os.Bundle;
import android.view.View;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.order.PlaceOrderActivity;
import com.zalrera.base.activity.ActivityNavigator;

class OrderClickListener implements View.OnClickListener {
    final DealDetailActivity activity;

    OrderClickListener(DealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view's tag must be an Integer. It is stored before the sign-in branch so the chosen
        // option is still recorded after the sign-in detour.
        activity.localDetail.Data.check = (Integer) v.getTag();

        if (UserPrefs.getInstance().isSignedIn()) {
            // Same extras that PlaceOrderRunnable builds.
            Bundle bundle = new Bundle();
            bundle.putString("type", "deal_detail");
            bundle.putSerializable("deal_detail", activity.localDetail);
            ActivityNavigator.startWithBundle(bundle, activity, PlaceOrderActivity.class);
        } else {
            // Remember the order so it can be placed after signing in
            activity.pendingOrder = true;
            ActivityNavigator.start(activity, SignInActivity.class);
        }
    }
}
