/*
 * Keeps the image pager's position label in sync by showing the 1-based indicator position over
 * the total image count each time a page is selected.
 */
package com.zalrera.android.ui.deal;

import android.support.v4.view.ViewPager;

class DealPageChangeListener implements ViewPager.OnPageChangeListener {
    final DealDetailActivity activity;

    DealPageChangeListener(DealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // getPositionForIndicator maps the pager position to an image index, and adding 1 gives,
        // for example, "1/5" for the first of five images. localDetail must already be loaded.
        activity.page.setText((activity.adapter.getPositionForIndicator(position) + 1) + "/" + activity.localDetail.Data.FullPathImages.size());
    }
}
