/*
 * Receives the product category list for the score shop and hands it to the activity's adapter.
 * Failures go to the base handler, and nothing is done on finish.
 */
package com.zalrera.android.ui.score;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.score.bean.ScoreProductCategory;
import com.zalrera.base.bean.BaseBean;

class ScoreCategoryCallBack extends RequestCallBack
{

    final ScoreShopActivity activity;

    ScoreCategoryCallBack(ScoreShopActivity scoreshopactivity)
    {
        
        activity = scoreshopactivity;
        
    }

    public void onFailure(String s)
    {
        super.onFailure(s);
    }

    public void onFinish()
    {
    }

    public void onSuccess(BaseBean basebean)
    {
        ScoreProductCategory scoreproductcategory = (ScoreProductCategory)basebean;
        // The activity's filter items are added before the categories from the response.
        activity.adapter.addScoreFilterData(activity.filterItems);
        activity.adapter.addCategory(scoreproductcategory);
    }
}
