/*
 * Fetches the user's info for the score shop, saves it in UserPrefs as JSON along with the user
 * name, and shows the current score on screen. A failure signs the user out, and onFinish clears
 * signinRequested.
 */
package com.zalrera.android.ui.score;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.GsonProvider;

class ScoreShopUserInfoCallBack extends RequestCallBack
{
    final ScoreShopActivity activity;

    ScoreShopUserInfoCallBack(ScoreShopActivity scoreshopactivity)
    {
        activity = scoreshopactivity;
    }

    public void onFailure(String s)
    {
        UserPrefs.getInstance().signOut();
    }

    public void onFinish()
    {
        activity.signinRequested = false;
    }

    public void onStart()
    {
    }

    public void onSuccess(BaseBean basebean)
    {
        // userInfo.Data must be non-null here, because Name and Score are read from it.
        activity.userInfo = (UserInfo)basebean;
        UserPrefs.getInstance().setUserInfo(GsonProvider.getGson().toJson(activity.userInfo));
        UserPrefs.getInstance().setUserName(activity.userInfo.Data.Name);
        activity.tvCurrentScore.setText("\u5F53\u524D\u79EF\u5206\uFF1A" + activity.userInfo.Data.Score);
    }
}
