/*
 * Reacts to the commission-summary request made from the mine fragment. It shows and hides the
 * host activity's waiting dialog, and reports failures in a snackbar. On success it opens the
 * distribution screen with the summary and the user's data. Each step reads the fragment's fields
 * directly, so the fragment must still be attached for the success path to navigate.
 */
package com.zalrera.android.ui.main.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.distribution.DistributionActivity;
import com.zalrera.android.ui.distribution.bean.CommissionSummary;
import com.zalrera.android.ui.main.MainActivity;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.GsonProvider;

class CommissionCallback extends RequestCallBack {

    CommissionCallback(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    final MineFragment mineFragment;

    @Override
    public void onFailure(String message) {
        // rv can be null once the view is gone, and a snackbar needs a view to attach to, so the
        // message is dropped then.
        if (mineFragment.rv != null) {
            Snackbar.make(mineFragment.rv, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFinish() {
        // getActivity() returns null once the fragment is detached; the guard avoids a crash when
        // the request ends after that.
        if (mineFragment.getActivity() != null) {
            ((MainActivity) mineFragment.getActivity()).dismissWaitingDialog();
        }
    }

    @Override
    public void onStart() {
        if (mineFragment.getActivity() != null) {
            ((MainActivity) mineFragment.getActivity()).showWaitingDialog();
        }
    }

    @Override
    public void onSuccess(BaseBean data) {
        // The cast assumes the request was set up to parse its response into CommissionSummary.
        CommissionSummary summary = (CommissionSummary) data;
        Bundle bundle = new Bundle();
        bundle.putSerializable("summary", summary.Data);
        // Reads the userInfo set by UserInfoCallback, or the cached user when none came in this
        // run. The two extras use the keys "summary" and "userInfo".
        UserInfo userInfo = mineFragment.userInfo != null ? mineFragment.userInfo : GsonProvider.getGson().fromJson(UserPrefs.getInstance().getUserInfo(), UserInfo.class);
        bundle.putSerializable("userInfo", userInfo.Data);
        ActivityNavigator.startWithBundle(bundle, mineFragment.getActivity(), DistributionActivity.class);
    }
}
