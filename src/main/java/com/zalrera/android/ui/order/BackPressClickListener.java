/*
 * Click handler that makes OrderSubscribeResultActivity act as if the system back button were
 * pressed.
 */
package com.zalrera.android.ui.order;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {

    final OrderSubscribeResultActivity activity;

    BackPressClickListener(OrderSubscribeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
