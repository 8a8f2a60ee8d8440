/*
 * Starts a call to the travel's Phone number through CallUtils when clicked. It reads
 * travelDetail, so the detail must already be loaded.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

import com.zalrera.android.util.CallUtils;

class TravelDetailCallPhoneClickListener implements View.OnClickListener {
    final TravelDetailActivity activity;

    TravelDetailCallPhoneClickListener(TravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallUtils.callPhone(activity, activity.travelDetail.Data.Phone);
    }
}
