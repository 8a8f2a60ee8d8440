package com.zalrera.android.ui.score;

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
        // 8 is View.GONE. The view is hidden only if it exists and is not already gone.
        if(activity.lvProgress != null && activity.lvProgress.getVisibility() != 8)
            activity.lvProgress.setVisibility(8);
    }

    public void onSuccess(BaseBean basebean)
    {
        activity.productDetail = (ScoreProductDetail)basebean;
        activity.showProductDetail();
    }
}
