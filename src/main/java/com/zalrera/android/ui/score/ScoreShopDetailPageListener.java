/*
 * Keeps the image counter text in step with the detail pager. On each page selection it shows the
 * 1-based indicator position over the total image count, e.g. "3/5" for indicator position 2 of
 * five images.
 */
package com.zalrera.android.ui.score;

import android.support.v4.view.ViewPager;

class ScoreShopDetailPageListener
    implements ViewPager.OnPageChangeListener
{
    final ScoreShopDetailActivity activity;

    ScoreShopDetailPageListener(ScoreShopDetailActivity scoreshopdetailactivity)
    {
        activity = scoreshopdetailactivity;
    }

    public void onPageScrollStateChanged(int i)
    {
    }

    public void onPageScrolled(int i, float f, int j)
    {
    }

    public void onPageSelected(int i)
    {
        activity.page.setText(1 + activity.imageAdapter.getPositionForIndicator(i) + "/" + activity.productDetail.Data.getFullPathImages().size());
    }
}
