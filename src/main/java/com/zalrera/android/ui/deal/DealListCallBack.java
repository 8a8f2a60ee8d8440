/*
 * Handles answers to DealActivity's deal list requests. A success fills the adapter, a failure
 * marks it as failed to load, and onFinish clears the loading state either way. That includes the
 * firstLoad flag that DealLoadMoreScrollListener checks so page requests do not overlap.
 */
package com.zalrera.android.ui.deal;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.base.bean.BaseBean;

/*package*/
class DealListCallBack extends RequestCallBack {
    /**
     * DealListCallBack类的外部类
     */
    final DealActivity activity;

    /**
     * 构造方法
     *
     * @param activity 外部类
     */
    DealListCallBack(DealActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(String result) {
        if (activity.adapter != null) {
            activity.adapter.notifyLoadWrong();
        }
    }

    @Override
    public void onFinish() {
        if (activity.lvProgress != null) {
            if (activity.lvProgress.getVisibility() != View.GONE) {
                activity.lvProgress.setVisibility(View.GONE);
            }
        }

        if (activity.lvPull != null) {
            activity.lvPull.refreshComplete();
        }

        // Clearing firstLoad lets DealLoadMoreScrollListener send the next page request.
        activity.firstLoad = false;
        activity.dismissWaitingDialog();
    }

    @Override
    public void onSuccess(BaseBean obj) {

        Local local = (Local) obj;

        // Page 0 replaces the adapter's items; any later page is appended to them.
        if (activity.page == 0) {
            activity.adapter.replaceAll(local.Data);
        } else {
            activity.adapter.addAll(local.Data);
        }

        // Fewer than 10 items marks the end of the data, e.g. 7 items call notifyLoadWholeData,
        // while 10 items signal that more may follow.
        if (local.Data.size() < 10) {
            activity.adapter.notifyLoadWholeData();
        } else {
            activity.adapter.notifyLoadMoreData();
        }

    }
}
