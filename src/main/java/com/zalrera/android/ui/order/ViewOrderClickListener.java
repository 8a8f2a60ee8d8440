/*
 * Opens MyOrderActivity from the subscribe result screen on a page chosen by order type, then
 * closes the result screen.
 */
package com.zalrera.android.ui.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zalrera.base.activity.ActivityNavigator;

class ViewOrderClickListener implements View.OnClickListener {

    final OrderSubscribeResultActivity activity;

    ViewOrderClickListener(OrderSubscribeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        // Type 1 opens page 2; any other type opens page 1.
        if (activity.type == 1) {
            args.putInt("page", 2);
        }
        else {
            args.putInt("page", 1);
        }
        // The clicked view's context must be an Activity, or the cast throws.
        ActivityNavigator.startWithBundle(args, (Activity) view.getContext(), MyOrderActivity.class);
        activity.finish();
    }
}
