/*
 * Runnable that makes the activity's pull-to-refresh view refresh by itself, passing true to
 * autoRefresh.
 */
package com.zalrera.android.ui.score;

class ScoreShopAutoRefreshTask
    implements Runnable
{
    final ScoreShopActivity activity;

    ScoreShopAutoRefreshTask(ScoreShopActivity scoreshopactivity)
    {
        
        activity = scoreshopactivity;
        
    }

    public void run()
    {
        activity.lvPull.autoRefresh(true);
    }
}
