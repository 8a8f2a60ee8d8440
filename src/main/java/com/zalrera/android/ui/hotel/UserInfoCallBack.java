package com.zalrera.android.ui.hotel;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.base.bean.BaseBean;

/**
 * Stores the user info; hotelLoaded marks the request as running, like the other detail requests.
 */
class UserInfoCallBack extends RequestCallBack {

    final HotelDetailActivity activity;

    UserInfoCallBack(HotelDetailActivity target) {
        activity = target;
    }

    @Override
    public void onFinish() {
        activity.hotelLoaded = false;
    }

    @Override
    public void onStart() {
        activity.hotelLoaded = true;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        activity.userInfo = (UserInfo) bean;
    }
}
