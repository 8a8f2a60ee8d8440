/*
 * Receives the banner response for the select screen and stores it in the activity's banner field
 * before calling updateBanner, which reads that field, so the order of the two steps matters.
 */
package com.zalrera.android.ui.hotel;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.Banner;
import com.zalrera.base.bean.BaseBean;

class BannerCallBack extends RequestCallBack {

    final HotelSelectActivity activity;

    BannerCallBack(HotelSelectActivity target) {
        activity = target;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        activity.banner = (Banner) bean;
        activity.updateBanner();
    }
}
