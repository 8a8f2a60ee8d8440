/*
 * Click handler for the deal detail screen that posts a new IntentToCommentEvent on the default
 * EventBus on each click, leaving any reaction to that event's subscribers.
 */
package com.zalrera.android.ui.deal;

import android.view.View;

import com.zalrera.android.event.IntentToCommentEvent;

import de.greenrobot.event.EventBus;

class CommentClickListener implements View.OnClickListener {
    final DealDetailActivity activity;

    CommentClickListener(DealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new IntentToCommentEvent());
    }
}
