package com.zalrera.android.ui.hotel;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.base.bean.BaseBean;

/**
 * Stores the user info; requestRunning marks the request as running, like the other detail requests.
 */
class UserInfoCallBack extends RequestCallBack {

    final HotelDetailActivity activity;

    UserInfoCallBack(HotelDetailActivity target) {
        activity = target;
    }

    @Override
    public void onFinish() {
        activity.requestRunning = false;
    }

    @Override
    public void onStart() {
        activity.requestRunning = true;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        activity.userInfo = (UserInfo) bean;
    }
}
