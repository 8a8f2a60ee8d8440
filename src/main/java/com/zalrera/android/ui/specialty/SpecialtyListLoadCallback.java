/*
 * Applies one page of deals to the specialty list: the first page replaces the adapter's items and
 * later pages are added after them. The adapter is then told whether more pages remain. onFinish
 * ends whichever loading indicator is active and clears the loading flag that the load-more
 * listener sets.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.base.bean.BaseBean;

class SpecialtyListLoadCallback extends RequestCallBack {
    final SpecialtyListActivity activity;

    SpecialtyListLoadCallback(SpecialtyListActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(BaseBean bean) {
        Local local = (Local) bean;
        // start 0 means the first page, so a reload replaces the list instead of adding duplicates
        // to it.
        if (this.activity.start == 0) {
            this.activity.adapter.replaceAll(local.Data);
        } else {
            this.activity.adapter.addAll(local.Data);
        }
        // For example, 7 items calls notifyLoadWholeData and 12 items calls notifyLoadMoreData; an
        // empty page also counts as complete.
        if (local.Data.size() < 10) {
            this.activity.adapter.notifyLoadWholeData();
        } else {
            this.activity.adapter.notifyLoadMoreData();
        }
    }

    public void onFinish() {
        // When there is no visible progress view, the pull-to-refresh layout is told to finish;
        // otherwise only the progress view is hidden.
        if (this.activity.lvProgress == null || this.activity.lvProgress.getVisibility() == View.GONE) {
            if (this.activity.refreshLayout != null) {
                this.activity.refreshLayout.refreshComplete();
            }
        } else if (this.activity.lvProgress != null) {
            this.activity.lvProgress.setVisibility(View.GONE);
        }
        // Cleared so that SpecialtyListLoadMoreListener can request the next page.
        this.activity.loading = false;
    }

    public void onFailure(String message) {
        if (this.activity.adapter != null) {
            this.activity.adapter.notifyLoadWrong();
        }
    }
}
