/*
 * Calls the loaded travel's Data.Phone through CallUtils.callPhone when the view is clicked. It
 * needs travelDetail to be set.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

import com.zalrera.android.util.CallUtils;

class TravelDetailDialPhoneClickListener implements View.OnClickListener {
    final TravelDetailActivity activity;

    TravelDetailDialPhoneClickListener(TravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallUtils.callPhone(activity, activity.travelDetail.Data.Phone);
    }
}
