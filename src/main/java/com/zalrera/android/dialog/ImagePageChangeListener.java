/*
 * Updates the dialog's counter text each time a page is selected; the other two pager callbacks
 * are left empty.
 */
package com.zalrera.android.dialog;

import android.support.v4.view.ViewPager;

/**
 * Shows the page position as "i/n" in the dialog's counter.
 */
class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
    final ImagePagerDialog dialog;

    ImagePageChangeListener(ImagePagerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions start at 0, so selecting the third of five images shows 3/5.
        dialog.tv.setText((position + 1) + "/" + dialog.imageList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
