/*
 * Handles a ticket-list refresh for TicketActivity. Unlike TicketListCallBack, it always replaces
 * the adapter's rows. An empty or missing result clears the list and shows a "no more data"
 * snackbar. Failure shows the adapter's error state. onFinish ends a running pull-to-refresh,
 * dismisses the waiting dialog and clears tabSwitchPending.
 */
package com.zalrera.android.ui.travel;

import android.support.design.widget.Snackbar;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.travel.bean.TravelList;
import com.zalrera.base.bean.BaseBean;

import java.util.ArrayList;

class TicketRefreshCallBack extends RequestCallBack {
    final TicketActivity activity;

    TicketRefreshCallBack(TicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        if (activity.ticketAdapter != null) {
            activity.ticketAdapter.notifyLoadWrong();
            // Only a failure on the first page raises the snackbar.
            if (activity.page == 0 && activity.rv != null) {
                Snackbar.make(activity.rv, message, Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFinish() {
        // refreshComplete is called only while a pull is actually refreshing.
        if (activity.lvPull != null && activity.lvPull.isRefreshing())
            activity.lvPull.refreshComplete();
        activity.dismissWaitingDialog();
        activity.tabSwitchPending = false;
    }

    @Override
    public void onSuccess(BaseBean response) {
        TravelList travelList = (TravelList) response;
        if (travelList != null && travelList.Data != null && travelList.Data.size() > 0) {
            activity.ticketAdapter.replaceAll(travelList.Data);
            // Same 10-row rule as the list callback: 9 rows marks the list complete, and 10 or
            // more allows load-more.
            if (travelList.Data.size() < 10) {
                activity.ticketAdapter.notifyLoadWholeData();
            } else {
                activity.ticketAdapter.notifyLoadMoreData();
            }
        } else {
            Snackbar.make(activity.rv, "没有更多数据~", Snackbar.LENGTH_SHORT).show();
            // Replacing with an empty list keeps the previous rows from staying on screen after an
            // empty refresh.
            activity.ticketAdapter.replaceAll(new ArrayList<>());
        }
    }
}
