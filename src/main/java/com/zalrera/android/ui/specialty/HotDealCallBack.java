/*
 * Handles the hot-deals response for SpecialtyActivity by casting it to Local and passing it to
 * adapter.addHot. Failures are left to RequestCallBack's own handling.
 */
package com.zalrera.android.ui.specialty;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.base.bean.BaseBean;

class HotDealCallBack extends RequestCallBack {
    final SpecialtyActivity activity;

    HotDealCallBack(final SpecialtyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Local loc = (Local) baseBean;
        activity.adapter.addHot(loc);
    }
}
