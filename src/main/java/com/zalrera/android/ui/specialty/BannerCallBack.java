/*
 * Handles the banner request of SpecialtyActivity. On success it adds the banner to the adapter,
 * then starts the specialty filter request and the hot-deals request, with callbacks from the
 * activity's createCallBack using codes 7 and 2. The banner response therefore gates the other two
 * loads. The new calls are kept in the activity's filterCall and localCall fields.
 */
package com.zalrera.android.ui.specialty;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.Banner;
import com.zalrera.base.bean.BaseBean;

class BannerCallBack extends RequestCallBack {
    final SpecialtyActivity activity;

    BannerCallBack(final SpecialtyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String error) {
        // After a failure, the filter and hot deals are still requested, unless an earlier banner
        // already brought them.
        if (activity.localCall == null) {
            activity.filterCall = activity.dealApiService.GetSpecialtyFilter();
            activity.filterCall.enqueue(activity.createCallBack(7));
            activity.localCall = activity.dealApiService.GetHotDeals(8);
            activity.localCall.enqueue(activity.createCallBack(2));
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // The cast relies on the banner request having been made for a Banner response.
        Banner banner = (Banner) baseBean;
        activity.adapter.addBanner(banner);
        // Any earlier filterCall and localCall references are replaced here.
        activity.filterCall = activity.dealApiService.GetSpecialtyFilter();
        activity.filterCall.enqueue(activity.createCallBack(7));
        activity.localCall = activity.dealApiService.GetHotDeals(8);
        activity.localCall.enqueue(activity.createCallBack(2));
    }
}
