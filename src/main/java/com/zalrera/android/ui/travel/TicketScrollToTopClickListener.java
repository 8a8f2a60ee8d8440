/*
 * Scrolls the ticket list back to its first row when clicked.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

class TicketScrollToTopClickListener implements View.OnClickListener {
    final TicketActivity activity;

    TicketScrollToTopClickListener(TicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no adapter or no rows there is no position 0, so the click is ignored.
        if (activity.ticketAdapter == null || activity.ticketAdapter.getItemCount() <= 0) {
            return;
        }
        activity.rv.scrollToPosition(0);
    }
}
