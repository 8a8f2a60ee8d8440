/*
 * Returns from the sales service screen to MainActivity opened on tab 2, then closes the current
 * screen.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.view.View;

import com.zalrera.android.ui.main.MainActivity;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.activity.ActivityStack;

class BackToMainClickListener implements View.OnClickListener {

    final OrderSalesServiceActivity activity;

    BackToMainClickListener(OrderSalesServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // MainActivity instances tracked by ActivityStack are closed before a fresh one is started
        // with the tab argument.
        ActivityStack.getInstance().finishByClass(MainActivity.class);
        Bundle args = new Bundle();
        args.putInt("mainCurrentTab", 2);
        ActivityNavigator.startWithBundle(args, activity, MainActivity.class);
        activity.finish();
    }
}
