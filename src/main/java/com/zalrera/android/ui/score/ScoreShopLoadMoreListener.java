/*
 * Requests the next page of products when the list scrolls near its end. It does so only while no
 * product request is running and the adapter still has more data.
 */
package com.zalrera.android.ui.score;

import com.zalrera.base.listener.OnLoadMoreScrollListener;

class ScoreShopLoadMoreListener extends OnLoadMoreScrollListener
{
    final ScoreShopActivity activity;

    ScoreShopLoadMoreListener(ScoreShopActivity scoreshopactivity)
    {
        activity = scoreshopactivity;
    }

    @Override
    public void onLoadMore()
    {
        if(activity.productsRequested)
            return;
        if(!activity.adapter.hasMoreData())
            return;
        // pageIndex is advanced before the call is built, e.g. 2 becomes 3, and setting
        // productsRequested blocks repeat requests until the flag is cleared.
        activity.pageIndex = 1 + activity.pageIndex;
        activity.productsCall = activity.scoreMallApi.GetScoreProducts(activity.categoryId, activity.score, activity.pageIndex);
        activity.productsCall.enqueue(activity.createCallBack(0));
        activity.productsRequested = true;
    }
}
