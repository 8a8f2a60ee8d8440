/*
 * Runs the waiting dialog around an exchange request: it is shown on start and hidden on finish.
 * The activity's requesting flag is also cleared on finish, so another exchange can be sent.
 */
package com.zalrera.android.ui.score;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class ScoreExchangeCallBack extends RequestCallBack
{

    final ScoreShopDetailActivity activity;

    ScoreExchangeCallBack(ScoreShopDetailActivity scoreshopdetailactivity)
    {
        
        activity = scoreshopdetailactivity;
        
    }

    public void onFailure(String s)
    {
        // The failure message is shown as a failed exchange result.
        activity.showExchangeResult(false, s);
    }

    public void onFinish()
    {
        activity.dismissWaitingDialog();
        activity.requesting = false;
    }

    public void onStart()
    {
        activity.showWaitingDialog("处理中...");
    }

    public void onSuccess(BaseBean basebean)
    {
        activity.showExchangeResult(true, "");
    }
}
