package com.zalrera.android.ui.score;

import android.view.View;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.score.bean.ScoreProductDetail;
import com.zalrera.base.bean.BaseBean;

class ScoreProductDetailCallBack extends RequestCallBack
{

    final ScoreShopDetailActivity activity;

    ScoreProductDetailCallBack(ScoreShopDetailActivity scoreshopdetailactivity)
    {
        activity = scoreshopdetailactivity;
        
    }

    /**
     * Failures are passed to the base handler, and the progress view is still hidden in onFinish.
     */
    public void onFailure(String s)
    {
        super.onFailure(s);
    }

    public void onFinish()
    {
        // The view is hidden only if it exists and is not already gone.
        if(activity.lvProgress != null && activity.lvProgress.getVisibility() != View.GONE)
            activity.lvProgress.setVisibility(View.GONE);
    }

    public void onSuccess(BaseBean basebean)
    {
        activity.productDetail = (ScoreProductDetail)basebean;
        activity.showProductDetail();
    }
}
