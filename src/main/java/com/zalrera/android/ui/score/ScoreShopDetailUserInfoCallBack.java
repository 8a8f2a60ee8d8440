/*
 * Loads the signed-in user's info on the detail screen, stores it on the activity and saves it in
 * UserPrefs as JSON along with the user name. A failed request signs the user out, and onFinish
 * clears the activity's requesting flag.
 */
package com.zalrera.android.ui.score;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.GsonProvider;

class ScoreShopDetailUserInfoCallBack extends RequestCallBack
{
    final ScoreShopDetailActivity activity;

    ScoreShopDetailUserInfoCallBack(ScoreShopDetailActivity scoreshopdetailactivity)
    {
        activity = scoreshopdetailactivity;
    }

    public void onFailure(String s)
    {
        UserPrefs.getInstance().signOut();
    }

    public void onFinish()
    {
        activity.requesting = false;
    }

    public void onStart()
    {
    }

    public void onSuccess(BaseBean basebean)
    {
        activity.userInfo = (UserInfo)basebean;
        UserPrefs.getInstance().setUserInfo(GsonProvider.getGson().toJson(activity.userInfo));
        UserPrefs.getInstance().setUserName(activity.userInfo.Data.Name);
    }
}
