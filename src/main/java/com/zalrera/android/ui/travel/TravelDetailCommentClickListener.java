/*
 * Posts an IntentToCommentEvent on the default EventBus when clicked, which leaves opening the
 * comments to the event's subscribers.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

import com.zalrera.android.event.IntentToCommentEvent;

import de.greenrobot.event.EventBus;

class TravelDetailCommentClickListener implements View.OnClickListener {
    final TravelDetailActivity activity;

    TravelDetailCommentClickListener(TravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new IntentToCommentEvent());
    }
}
