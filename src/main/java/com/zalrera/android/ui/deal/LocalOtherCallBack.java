/*
 * Handles each page of the deal list for LocalOtherActivity. Page 0 replaces the adapter's
 * contents and later pages are appended, then the adapter is told whether more can load. onFinish
 * stops whichever indicator is showing and clears isLoading, which lets LocalOtherLoadMoreListener
 * start the next request.
 */
package com.zalrera.android.ui.deal;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.base.bean.BaseBean;

class LocalOtherCallBack extends RequestCallBack {
    final LocalOtherActivity activity;

    LocalOtherCallBack(LocalOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean entity) {
        Local local = (Local) entity;
        if (activity.pageIndex == 0) {
            activity.adapter.replaceAll(local.Data);
        } else {
            activity.adapter.addAll(local.Data);
        }

        // Fewer than a full page means there is nothing more to load
        if (local.Data.size() < 10) {
            // A page of 7 items, for example, marks the list complete. Exactly 10 still allows
            // another load, which may come back empty.
            activity.adapter.notifyLoadWholeData();
        } else {
            activity.adapter.notifyLoadMoreData();
        }
    }

    @Override
    public void onFailure(String message) {
        if (activity.adapter != null) {
            activity.adapter.notifyLoadWrong();
        }
    }

    @Override
    public void onFinish() {
        // Only one indicator is updated. If lvProgress is still visible it is hidden; otherwise
        // the pull view is told its refresh is complete.
        if (activity.lvProgress != null && activity.lvProgress.getVisibility() != View.GONE) {
            activity.lvProgress.setVisibility(View.GONE);
        } else if (activity.lvPull != null) {
            activity.lvPull.refreshComplete();
        }

        activity.isLoading = false;
    }
}
