/*
 * Receives one page of score-shop products, replaces or extends the adapter list, then calls the
 * activity's onProductsLoaded. onFinish clears productsRequested, which ScoreShopLoadMoreListener
 * checks before asking for another page.
 */
package com.zalrera.android.ui.score;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.score.bean.ScoreProduct;
import com.zalrera.base.bean.BaseBean;

class ScoreProductCallBack extends RequestCallBack
{
    final ScoreShopActivity activity;

    ScoreProductCallBack(ScoreShopActivity scoreshopactivity)
    {
        activity = scoreshopactivity;
    }

    public void onFailure(String s)
    {
        super.onFailure(s);
    }

    public void onFinish()
    {
        // lvPull may be null, so it is checked before the refresh is ended.
        if(activity.lvPull != null)
            activity.lvPull.refreshComplete();
        activity.productsRequested = false;
    }

    public void onSuccess(BaseBean basebean)
    {
        ScoreProduct scoreproduct = (ScoreProduct)basebean;
        if(activity.pageIndex == 0)
            activity.adapter.replaceAll(scoreproduct.Data);
        else
        	activity.adapter.addAll(scoreproduct.Data);
        // Fewer than 10 products ends paging, while 10 or more leaves load-more open.
        if(scoreproduct.Data.size() < 10)
        	activity.adapter.notifyLoadWholeData();
        else
        	activity.adapter.notifyLoadMoreData();
        activity.onProductsLoaded();
    }
}
