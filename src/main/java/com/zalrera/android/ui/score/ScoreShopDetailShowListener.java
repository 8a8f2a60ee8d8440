/*
 * Debounced click listener whose doClick calls the detail activity's showDetail.
 * DebouncingOnClickListener collapses rapid repeated taps into one call.
 */
package com.zalrera.android.ui.score;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreShopDetailShowListener extends DebouncingOnClickListener
{
    final ScoreShopDetailActivity$$ViewBinder binder;
    final ScoreShopDetailActivity activity;

    ScoreShopDetailShowListener(ScoreShopDetailActivity$$ViewBinder scoreshopdetailactivity$$viewbinder, ScoreShopDetailActivity scoreshopdetailactivity)
    {
        binder = scoreshopdetailactivity$$viewbinder;
        activity = scoreshopdetailactivity;
        
    }

    public void doClick(View view)
    {
        activity.showDetail();
    }
}
