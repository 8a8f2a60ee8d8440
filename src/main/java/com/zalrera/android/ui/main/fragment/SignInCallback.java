/*
 * Handles the sign-in request from the mine fragment. It shows a waiting dialog and, on success,
 * chains a second request for the sign result, kept in the fragment's signCall.
 */
package com.zalrera.android.ui.main.fragment;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.main.MainActivity;
import com.zalrera.base.bean.BaseBean;

class SignInCallback extends RequestCallBack {

    SignInCallback(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    final MineFragment mineFragment;

    @Override
    public void onFailure(String message) {
        // The detached check guards both the dialog cast and the toast, which need a live
        // activity.
        if (mineFragment.getActivity() != null) {
            ((MainActivity) mineFragment.getActivity()).dismissWaitingDialog();
            Toast.makeText(mineFragment.getActivity(), "签到失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onStart() {
        ((MainActivity) mineFragment.getActivity()).showWaitingDialog("正在签到");
    }

    @Override
    public void onSuccess(BaseBean data) {
        // The dialog is not dismissed here, so it stays up while this follow-up request runs.
        mineFragment.signCall = mineFragment.userApiService.UserSignGet(UserPrefs.getInstance().getAccessToken());
        mineFragment.signCall.enqueue(mineFragment.createCallBack(2));
    }
}
