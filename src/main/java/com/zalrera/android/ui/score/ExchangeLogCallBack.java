/*
 * Receives one page of the exchange log and merges it into the activity's adapter. onFinish ends
 * the pull-to-refresh and clears the activity's loading flag whether the request succeeded or
 * failed.
 */
package com.zalrera.android.ui.score;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.score.bean.ScoreExchange;
import com.zalrera.base.bean.BaseBean;

class ExchangeLogCallBack extends RequestCallBack
{
    final ScoreExchangeLogActivity activity;

    ExchangeLogCallBack(ScoreExchangeLogActivity scoreExchangeLogActivity)
    {
		activity = scoreExchangeLogActivity;
	}

    public void onFailure(String s)
    {
        super.onFailure(s);
    }

    public void onFinish()
    {
        activity.lvPull.refreshComplete();
        activity.loading = false;
    }

    public void onSuccess(BaseBean basebean)
    {
        activity.scoreExchange = (ScoreExchange)basebean;
        // Page 0 replaces the list, and later pages are appended.
        if(activity.page == 0)
            activity.adapter.replaceAll(activity.scoreExchange.Data);
        else
            activity.adapter.addAll(activity.scoreExchange.Data);
        // Fewer than 10 rows, e.g. 7, marks this as the last page, so no further loads are
        // offered.
        if((activity.scoreExchange.Data).size() < 10)
            activity.adapter.notifyLoadWholeData();
        else
            activity.adapter.notifyLoadMoreData();
    }
}
