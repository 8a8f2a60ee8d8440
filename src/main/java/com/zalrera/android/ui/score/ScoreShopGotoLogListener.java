/*
 * Debounced click listener that sends a click on the score shop screen to onClickGotoScoreLog.
 * DebouncingOnClickListener collapses rapid repeated taps into one call.
 */
package com.zalrera.android.ui.score;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreShopGotoLogListener extends DebouncingOnClickListener
{
    final ScoreShopActivity$$ViewBinder binder;
    final ScoreShopActivity activity;

    ScoreShopGotoLogListener(ScoreShopActivity$$ViewBinder scoreshopactivity$$viewbinder, ScoreShopActivity scoreshopactivity)
    {
        binder = scoreshopactivity$$viewbinder;
        activity = scoreshopactivity;
        
    }

    public void doClick(View view)
    {
        activity.onClickGotoScoreLog();
    }
}
