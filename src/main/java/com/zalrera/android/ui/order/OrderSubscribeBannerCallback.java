/*
 * On success stores the banner response on OrderSubscribeResultActivity and shows it; other
 * request events use RequestCallBack's own handling.
 */
package com.zalrera.android.ui.order;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.Banner;
import com.zalrera.base.bean.BaseBean;

class OrderSubscribeBannerCallback extends RequestCallBack {

    final OrderSubscribeResultActivity activity;

    OrderSubscribeBannerCallback(OrderSubscribeResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        activity.banner = (Banner) baseBean;
        activity.showBanner();
    }
}
