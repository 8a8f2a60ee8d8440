/*
 * Dials the loaded travel's Data.Phone through CallUtils on click. It reads travelDetail, which
 * must already be set.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

import com.zalrera.android.util.CallUtils;

class TravelDetailPhoneClickListener implements View.OnClickListener {
    final TravelDetailActivity activity;

    TravelDetailPhoneClickListener(TravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallUtils.callPhone(activity, activity.travelDetail.Data.Phone);
    }
}
