/*
 * Handles the result of a ticket-list page request for TicketActivity. On success, page 0 replaces
 * the adapter's rows and later pages are appended, and then the adapter is marked complete or able
 * to load more. On failure, the adapter shows its error state. onFinish hides the progress view,
 * ends pull-to-refresh, dismisses the waiting dialog and clears tabSwitchPending, the flag
 * TicketLoadMoreListener sets to stop overlapping requests.
 */
package com.zalrera.android.ui.travel;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.travel.bean.TravelList;
import com.zalrera.base.bean.BaseBean;

class TicketListCallBack extends RequestCallBack {
    final TicketActivity activity;

    TicketListCallBack(TicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        if (activity.ticketAdapter != null) {
            activity.ticketAdapter.notifyLoadWrong();
            // The snackbar appears only for the first page, so a failed load-more shows just the
            // adapter's error state.
            if (activity.page == 0 && activity.rv != null) {
                Snackbar.make(activity.rv, message, Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFinish() {
        if (activity.lvProgress != null
                && activity.lvProgress.getVisibility() != View.GONE) {
            activity.lvProgress.setVisibility(View.GONE);
        }
        if (activity.lvPull != null)
            activity.lvPull.refreshComplete();
        activity.dismissWaitingDialog();
        // Cleared on every outcome so the next scroll-triggered load-more can fire.
        activity.tabSwitchPending = false;
    }

    @Override
    public void onSuccess(BaseBean response) {
        TravelList travelList = (TravelList) response;
        // A null body or null Data ends paging and leaves the rows already shown in place.
        if (travelList == null || travelList.Data == null) {
            activity.ticketAdapter.notifyLoadWholeData();
            return;
        }
        if (activity.page == 0) {
            activity.ticketAdapter.replaceAll(travelList.Data);
        } else {
            activity.ticketAdapter.addAll(travelList.Data);
        }
        // Fewer than 10 rows is taken as the last page. For example, 7 rows stops load-more, while
        // exactly 10 keeps it on.
        if (travelList.Data.size() < 10) {
            activity.ticketAdapter.notifyLoadWholeData();
        } else {
            activity.ticketAdapter.notifyLoadMoreData();
        }
    }
}
