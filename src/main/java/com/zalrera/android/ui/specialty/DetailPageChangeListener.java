/*
 * Keeps the image counter of SpecialtyDetailActivity in step with its image pager; only page
 * selection is handled.
 */
package com.zalrera.android.ui.specialty;

import android.support.v4.view.ViewPager;

class DetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final SpecialtyDetailActivity activity;

    DetailPageChangeListener(final SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // getPositionForIndicator maps the pager position to an image index, which is shown
        // 1-based: index 0 of 5 images gives "1/5".
        activity.page.setText(activity.imageAdapter.getPositionForIndicator(position) + 1 + "/" + activity.dealDetail.Data.FullPathImages.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
