/*
 * Gson TypeToken subclass that captures the UserInfo type for deserialization. It also holds the
 * activity reference set in its constructor.
 */
package com.zalrera.android.ui.score;

import com.google.gson.reflect.TypeToken;
import com.zalrera.android.bean.UserInfo;

class ScoreShopUserInfoTypeToken extends TypeToken<UserInfo>
{
    final ScoreShopDetailActivity activity;

    ScoreShopUserInfoTypeToken(ScoreShopDetailActivity scoreshopdetailactivity)
    {
        activity = scoreshopdetailactivity;
        
    }
}
