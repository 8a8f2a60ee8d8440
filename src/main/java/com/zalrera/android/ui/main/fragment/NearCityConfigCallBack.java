/*
 * Receives the city config for NearFragment, stores it on the fragment and passes it to the
 * adapter. Failure and finish are left empty, so the progress and refresh state are handled only
 * by the list callback.
 */
package com.zalrera.android.ui.main.fragment;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.AppCityConfig;
import com.zalrera.base.bean.BaseBean;

class NearCityConfigCallBack extends RequestCallBack {

    final NearFragment fragment;

    NearCityConfigCallBack(NearFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        fragment.cityConfig = (AppCityConfig) baseBean;
        fragment.adapter.addAppCityConfig(fragment.cityConfig);
    }
}
