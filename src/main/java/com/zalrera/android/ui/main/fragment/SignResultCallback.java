/*
 * Applies the sign result. It marks today's sign-in in the cached user record, updates the mine
 * list's sign count, and writes the record back to preferences, so later reads of the cached user
 * see the sign-in.
 */
package com.zalrera.android.ui.main.fragment;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.main.MainActivity;
import com.zalrera.android.ui.main.bean.Sign;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.GsonProvider;

class SignResultCallback extends RequestCallBack {

    SignResultCallback(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    final MineFragment mineFragment;

    @Override
    public void onFailure(String message) {
        Toast.makeText(mineFragment.getActivity(), "签到失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFinish() {
        ((MainActivity) mineFragment.getActivity()).dismissWaitingDialog();
    }

    @Override
    public void onSuccess(BaseBean data) {
        // The record is read fresh from preferences here rather than from the fragment's userInfo
        // field.
        UserInfo userInfo = GsonProvider.getGson().fromJson(UserPrefs.getInstance().getUserInfo(), new UserInfoTypeToken(this).getType());
        userInfo.Data.IsSignToday = true;

        Sign sign = (Sign) data;
        // Only the first entry's SignTimes is used; with null or empty data the list is just
        // redrawn.
        if (sign.Data != null && sign.Data.size() > 0) {
            mineFragment.adapter.addSignNum(sign.Data.get(0).SignTimes);
        } else {
            mineFragment.adapter.notifyDataSetChanged();
        }
        // Saved after the adapter update; the flag set above is lost unless this write runs.
        UserPrefs.getInstance().setUserInfo(GsonProvider.getGson().toJson(userInfo));
    }
}
