/*
 * Reloads the score-shop product list from scratch, replacing the adapter contents rather than
 * appending to them. onFinish ends the pull-to-refresh, clears productsRequested and dismisses the
 * waiting dialog.
 */
package com.zalrera.android.ui.score;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.score.bean.ScoreProduct;
import com.zalrera.base.bean.BaseBean;

import java.util.ArrayList;

class ScoreProductRefreshCallBack extends RequestCallBack
{
    final ScoreShopActivity activity;

    ScoreProductRefreshCallBack(ScoreShopActivity scoreshopactivity)
    {
        activity = scoreshopactivity;
    }

    public void onFailure(String s)
    {
        super.onFailure(s);
    }

    public void onFinish()
    {
        if(activity.lvPull != null)
            activity.lvPull.refreshComplete();
        activity.productsRequested = false;
        activity.dismissWaitingDialog();
    }

    public void onSuccess(BaseBean basebean)
    {
        ScoreProduct scoreproduct = (ScoreProduct)basebean;
        // A null result or an empty Data list leaves an empty adapter marked as fully loaded.
        if(scoreproduct != null && scoreproduct.Data.size() > 0)
        {
            activity.adapter.replaceAll(scoreproduct.Data);
            // With 10 or more products, e.g. 12, the adapter keeps offering load-more.
            if(scoreproduct.Data.size() < 10)
                activity.adapter.notifyLoadWholeData();
            else
                activity.adapter.notifyLoadMoreData();
        } else
        {
            activity.adapter.replaceAll(new ArrayList());
            activity.adapter.notifyLoadWholeData();
        }
    }
}
