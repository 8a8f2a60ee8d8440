/*
 * On a successful user info request, saves the user info JSON and the name to UserPrefs. It then
 * parses that stored JSON back into the profile activity's userInfo and fills the avatar, name,
 * mobile, email and sex views.
 */
package com.zalrera.android.ui.main;

import android.net.Uri;
import android.text.TextUtils;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.GsonProvider;

class ProfileUserInfoCallBack extends RequestCallBack {
    final ProfileActivity activity;

    ProfileUserInfoCallBack(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean response) {
        UserInfo info = (UserInfo) response;
        UserPrefs.getInstance().setUserInfo(GsonProvider.getGson().toJson(info));
        UserPrefs.getInstance().setUserName(info.Data.Name);

        // The screen is filled from what UserPrefs now holds, parsed with a UserInfo TypeToken,
        // rather than from the response object directly.
        activity.userInfo = GsonProvider.getGson().fromJson(UserPrefs.getInstance().getUserInfo(), new ProfileUserInfoTypeToken(activity).getType());
        if (activity.userInfo != null) {
            activity.avatar.setImageURI(Uri.parse(activity.userInfo.Data.UserHead));
        }
        // TextUtils.isEmpty is true for both null and "", so a missing name, mobile or email is
        // shown as empty text.
        activity.name.setText(TextUtils.isEmpty(activity.userInfo.Data.Name) ? "" : activity.userInfo.Data.Name);
        activity.mobile.setText(TextUtils.isEmpty(activity.userInfo.Data.Mobile) ? "" : activity.userInfo.Data.Mobile);
        activity.email.setText(TextUtils.isEmpty(activity.userInfo.Data.Email) ? "" : activity.userInfo.Data.Email);
        // The displayed sex text comes from the bean's getSex rather than a raw field.
        activity.sex.setText(activity.userInfo.Data.getSex());
    }
}
