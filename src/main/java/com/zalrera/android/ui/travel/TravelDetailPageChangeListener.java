/*
 * Updates TravelDetailActivity's image counter text when the photo pager settles on a page. It
 * ignores scroll-state and in-progress scrolling events.
 */
package com.zalrera.android.ui.travel;

import android.support.v4.view.ViewPager;

class TravelDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final TravelDetailActivity activity;

    TravelDetailPageChangeListener(TravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The adapter's getPositionForIndicator converts the pager position to an index. Integer
        // addition runs before the string join, so index 2 of 5 images reads "3/5".
        activity.page.setText(1 + activity.adapter.getPositionForIndicator(position)
                + "/" + activity.travelDetail.Data.FullPathImages.size());
    }
}
