/*
 * Debounced click listener that calls the detail activity's back method. DebouncingOnClickListener
 * calls doClick and collapses rapid repeated taps into one call.
 */
package com.zalrera.android.ui.score;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreShopDetailBackListener extends DebouncingOnClickListener
{
    final ScoreShopDetailActivity$$ViewBinder binder;
    final ScoreShopDetailActivity activity;

    ScoreShopDetailBackListener(ScoreShopDetailActivity$$ViewBinder scoreshopdetailactivity$$viewbinder, ScoreShopDetailActivity scoreshopdetailactivity)
    {
        binder = scoreshopdetailactivity$$viewbinder;
        activity = scoreshopdetailactivity;
        
    }

    public void doClick(View view)
    {
        activity.back();
    }
}
