/*
 * Sends the user from the subscribe result screen to PayOrderActivity with the order result, then
 * closes the result screen.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.view.View;

import com.zalrera.base.activity.ActivityNavigator;

class PayClickListener implements View.OnClickListener {

    final OrderSubscribeResultActivity activity;

    PayClickListener(OrderSubscribeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        // The extras are keyed from, order_result and type; from is place_order and type is fixed
        // at 2 here.
        args.putString("from", "place_order");
        args.putSerializable("order_result", activity.orderResult);
        args.putInt("type", 2);
        ActivityNavigator.startWithBundle(args, activity, PayOrderActivity.class);
        activity.finish();
    }
}
