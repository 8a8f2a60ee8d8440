/*
 * Passes the user's related info to the mine list adapter. Failure and completion are left empty,
 * so nothing is shown when this request fails.
 */
package com.zalrera.android.ui.main.fragment;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.main.bean.UserRelatedInfo;
import com.zalrera.base.bean.BaseBean;

class UserRelatedInfoCallback extends RequestCallBack {

    UserRelatedInfoCallback(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    final MineFragment mineFragment;

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(BaseBean data) {
        // The cast assumes the response was parsed as UserRelatedInfo.
        UserRelatedInfo relatedInfo = (UserRelatedInfo) data;
        mineFragment.adapter.addOrderStatus(relatedInfo);
    }
}
