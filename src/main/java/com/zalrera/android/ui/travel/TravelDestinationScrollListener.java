/*
 * Fades in TravelDestinationActivity's navigation bar background and title as the list scrolls,
 * based on the total distance scrolled.
 */
package com.zalrera.android.ui.travel;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

class TravelDestinationScrollListener extends RecyclerView.OnScrollListener {
    final TravelDestinationActivity activity;
    /**
     * Running sum of vertical scroll deltas. Scrolling down adds to it and scrolling back up
     * subtracts.
     */
    int offset = 0;

    TravelDestinationScrollListener(TravelDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        offset += dy;
        // The bar's fixed color and the white title both take their alpha from
        // computeAlpha(offset, 255), so the two fade together.
        activity.llcNavParent.setBackgroundColor(Color.argb((int) activity.computeAlpha(offset, 255), 0, 159, 240));
        activity.tvTitle.setTextColor(Color.argb((int) activity.computeAlpha(offset, 255), 255, 255, 255));
    }
}
