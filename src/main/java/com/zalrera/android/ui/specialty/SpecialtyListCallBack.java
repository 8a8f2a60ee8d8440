/*
 * Handles a page of deals for SpecialtyActivity. Page 0 replaces the adapter's items and then
 * requests the specialty top banners through the activity's callback for code 1. Later pages are
 * appended. onFinish hides the first-load progress view or ends the pull refresh, and clears
 * pending.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.base.bean.BaseBean;

class SpecialtyListCallBack extends RequestCallBack {
    final SpecialtyActivity activity;

    SpecialtyListCallBack(final SpecialtyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String error) {
        if (activity.adapter != null) activity.adapter.notifyLoadWrong();
    }

    @Override
    public void onFinish() {
        // The progress view is hidden only once; after it is gone, every finish ends the pull
        // refresh instead.
        if (activity.lvProgress != null && activity.lvProgress.getVisibility() != View.GONE) {
            activity.lvProgress.setVisibility(View.GONE);
        } else if (activity.lvPull != null) {
            activity.lvPull.refreshComplete();
        }
        activity.pending = false;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Local loc = (Local) baseBean;
        // Only the first page triggers the banner request, so banners load after the first list
        // and again on each reload of page 0.
        if (activity.pageIndex == 0) {
            activity.adapter.replaceAll(loc.Data);
            activity.bannerCall = activity.bannerApiService.GetBanners(EnumUtils.BannerPositionEnum.SpecialtyTop.getIntValue(), 3, 0, UserPrefs.getInstance().getCity());
            //在这里放一条banner数据
            activity.bannerCall.enqueue(activity.createCallBack(1));
        } else {
            activity.adapter.addAll(loc.Data);
        }
        // A page of 7 items marks the data complete. A page of 10 still allows another load, which
        // may come back empty.
        if (loc.Data.size() < 10) {
            activity.adapter.notifyLoadWholeData();
        } else {
            activity.adapter.notifyLoadMoreData();
        }
    }
}
