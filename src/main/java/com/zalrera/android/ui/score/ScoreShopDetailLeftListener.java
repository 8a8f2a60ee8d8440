package com.zalrera.android.ui.score;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener whose doClick passes the click to the detail activity's onClickBtnLeft.
 * DebouncingOnClickListener collapses rapid repeated taps into one call.
 */
class ScoreShopDetailLeftListener extends DebouncingOnClickListener
{
    final ScoreShopDetailActivity$$ViewBinder binder;
    final ScoreShopDetailActivity activity;

    ScoreShopDetailLeftListener(ScoreShopDetailActivity$$ViewBinder scoreshopdetailactivity$$viewbinder, ScoreShopDetailActivity scoreshopdetailactivity)
    {
        binder = scoreshopdetailactivity$$viewbinder;
        activity = scoreshopdetailactivity;
        
    }

    public void doClick(View view)
    {
        activity.onClickBtnLeft();
    }
}
