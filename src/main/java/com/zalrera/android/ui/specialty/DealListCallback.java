/*
 * Receives the answers to SpecialtyActivity's list request and writes into that activity's
 * adapter, views and flags. A non-empty answer replaces the items. An empty or missing one clears
 * them and shows a snackbar. onFinish ends the pull refresh, clears pending and closes the waiting
 * dialog.
 */
package com.zalrera.android.ui.specialty;

import android.support.design.widget.Snackbar;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.base.bean.BaseBean;

import java.util.ArrayList;

class DealListCallback extends RequestCallBack {
    final SpecialtyActivity activity;

    DealListCallback(SpecialtyActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(BaseBean bean) {
        Local local = (Local) bean;
        if (local != null && local.Data != null && local.Data.size() > 0) {
            this.activity.adapter.replaceAll(local.Data);
            // Fewer than 10 items, for example 7, marks the list as whole; 10 or more leaves
            // loading more open.
            if (local.Data.size() < 10) {
                this.activity.adapter.notifyLoadWholeData();
                return;
            } else {
                this.activity.adapter.notifyLoadMoreData();
                return;
            }
        }
        // Reached on a null answer, null Data or an empty list, so the adapter is emptied rather
        // than left showing old items.
        Snackbar.make(this.activity.rv, "没有更多数据~", Snackbar.LENGTH_SHORT).show();
        this.activity.adapter.replaceAll(new ArrayList());
    }

    public void onFinish() {
        if (this.activity.lvPull != null) {
            this.activity.lvPull.refreshComplete();
        }
        this.activity.pending = false;
        this.activity.dismissWaitingDialog();
    }

    public void onFailure(String message) {
        if (this.activity.adapter != null) {
            this.activity.adapter.notifyLoadWrong();
            // The error text only appears for pageIndex 0; on later pages the adapter is just
            // marked as failed.
            if (this.activity.pageIndex == 0) {
                if (this.activity.rv != null) {
                    Snackbar.make(this.activity.rv, message, Snackbar.LENGTH_SHORT).show();
                }
            }
        }
    }
}
