/*
 * Handles the launcher's user info request. Success saves the user info as JSON and the user name
 * in UserPrefs, and failure signs the user out.
 */
package com.zalrera.android.ui.main;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.GsonProvider;

class LauncherUserInfoCallBack extends RequestCallBack {
    final LauncherActivity activity;

    LauncherUserInfoCallBack(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(BaseBean response) {
        UserInfo info = (UserInfo) response;
        // Saved as a Gson JSON string, so it can be read back with a UserInfo TypeToken, as the
        // profile callback does.
        UserPrefs.getInstance().setUserInfo(GsonProvider.getGson().toJson(info));
        UserPrefs.getInstance().setUserName(info.Data.Name);
    }

    @Override
    public void onFailure(String errMsg) {
        // Any failure, whatever errMsg says, clears the local session.
        UserPrefs.getInstance().signOut();
    }
}
