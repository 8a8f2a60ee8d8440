/*
 * Handles the fetched user profile for the fragment held by CheckSigninRunnable. Status 0 caches
 * the profile and name, refreshes the list, registers for push and then requests the user's
 * related info. Status 1, or a failed request, signs the user out and asks for a new login. The
 * profile is stored on the fragment first, whatever the status, which is where CommissionCallback
 * looks before the cached copy.
 */
package com.zalrera.android.ui.main.fragment;

import android.widget.Toast;

import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.network.BaseCallback;
import com.zalrera.base.network.GsonProvider;
import com.tencent.android.tpush.XGPushManager;

class UserInfoCallback extends BaseCallback<UserInfo> {

    UserInfoCallback(CheckSigninRunnable checkSigninRunnable) {
        this.checkSigninRunnable = checkSigninRunnable;
    }

    final CheckSigninRunnable checkSigninRunnable;

    @Override
    public void onSuccess(UserInfo data) {
        checkSigninRunnable.fragment.userInfo = data;
        // Statuses other than 0 and 1 change nothing beyond the profile stored above.
        if (data.Status == 0) {
            UserPrefs.getInstance().setUserInfo(GsonProvider.getGson().toJson(data));
            UserPrefs.getInstance().setUserName(data.Data.Name);
            checkSigninRunnable.fragment.adapter.notifyDataSetChanged();
            // The account string is "FXLX_" followed by the user ID, so ID 42 registers as
            // FXLX_42.
            XGPushManager.registerPush(checkSigninRunnable.fragment.getActivity().getApplicationContext(), "FXLX_" + data.Data.ID, new PushRegisterCallback(this));
            checkSigninRunnable.fragment.relatedInfoCall = checkSigninRunnable.fragment.accountApiService.GetUserRelatedInfo(UserPrefs.getInstance().getAccessToken());
            checkSigninRunnable.fragment.relatedInfoCall.enqueue(checkSigninRunnable.fragment.createCallBack(3));
        } else if (data.Status == 1) {
            UserPrefs.getInstance().signOut();
            Toast.makeText(checkSigninRunnable.fragment.getActivity(), "请重新登录", Toast.LENGTH_LONG).show();
            checkSigninRunnable.fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed() {
        UserPrefs.getInstance().signOut();
        Toast.makeText(checkSigninRunnable.fragment.getActivity(), "请重新登录", Toast.LENGTH_LONG).show();
        checkSigninRunnable.fragment.adapter.notifyDataSetChanged();
    }
}
