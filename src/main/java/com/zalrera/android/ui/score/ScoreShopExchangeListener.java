/*
 * Debounced click listener that passes a click on the exchange button to the detail activity's
 * onClickExchage. DebouncingOnClickListener collapses rapid repeated taps into one call.
 */
package com.zalrera.android.ui.score;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreShopExchangeListener extends DebouncingOnClickListener
{
    final ScoreShopDetailActivity$$ViewBinder binder;
    final ScoreShopDetailActivity activity;

    ScoreShopExchangeListener(ScoreShopDetailActivity$$ViewBinder scoreshopdetailactivity$$viewbinder, ScoreShopDetailActivity scoreshopdetailactivity)
    {
        binder = scoreshopdetailactivity$$viewbinder;
        activity = scoreshopdetailactivity;
        
    }

    public void doClick(View view)
    {
        activity.onClickExchage();
    }
}
