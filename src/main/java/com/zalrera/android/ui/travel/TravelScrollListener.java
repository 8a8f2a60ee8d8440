/*
 * Fades in TravelActivity's navigation bar background and title text according to how far the list
 * has scrolled.
 */
package com.zalrera.android.ui.travel;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

class TravelScrollListener extends RecyclerView.OnScrollListener {
    final TravelActivity activity;
    /**
     * Sum of all vertical scroll deltas. Scrolling back up subtracts from it.
     */
    int offset = 0;

    TravelScrollListener(TravelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        offset += dy;
        // Both colors take the same alpha from calcAlpha(offset, 255), so the bar and the title
        // fade together.
        activity.llcNavParent.setBackgroundColor(Color.argb((int) activity.calcAlpha(offset, 255), 0, 159, 240));
        activity.tvTiele.setTextColor(Color.argb((int) activity.calcAlpha(offset, 255), 255, 255, 255));
    }
}
