/*
 * Handles responses for both search lists of SearchDialogFragment, choosing the hotel or nearby
 * adapter by the fragment's mode. onStart shows the progress view for a first-page request.
 * onSuccess replaces or appends rows and records whether more pages exist, and onFailure marks the
 * list as failed. onFinish hides the progress view and clears the loading flag that the load-more
 * listeners check.
 */
package com.zalrera.android.dialog;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.hotel.bean.HotelList;
import com.zalrera.android.ui.main.bean.Near;
import com.zalrera.base.bean.BaseBean;

class SearchRequestCallback extends RequestCallBack {
    final SearchDialogFragment fragment;

    SearchRequestCallback(SearchDialogFragment searchDialogFragment) {
        fragment = searchDialogFragment;
    }

    @Override
    public void onFailure(String throwable) {
        // Mode 0 is the hotel list and mode 1 is the nearby list; any other mode leaves both
        // adapters untouched.
        switch (fragment.mode) {
            case 0:
                if (fragment.hotelAdapter != null) {
                    fragment.hotelAdapter.notifyLoadWrong();
                }
                break;
            case 1:
                if (fragment.nearAdapter != null) {
                    fragment.nearAdapter.notifyLoadWrong();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onFinish() {
        if (fragment.lvPorgress != null && fragment.lvPorgress.getVisibility() != View.GONE) {
            fragment.lvPorgress.setVisibility(View.GONE);
        }
        // Clearing this flag lets the load-more listeners request another page.
        fragment.loading = false;
    }

    @Override
    public void onStart() {
        // Only a first-page request (page 0) shows the progress view.
        if (fragment.page == 0) {
            fragment.lvPorgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(BaseBean Data) {
        switch (fragment.mode) {
            case 0:
                HotelList hotelList = (HotelList) Data;
                // Page 0 is a fresh search, so its rows replace the old results; rows from later
                // pages are appended.
                if (fragment.page == 0) {
                    fragment.hotelAdapter.replaceAll(hotelList.Data);
                } else {
                    fragment.hotelAdapter.addAll(hotelList.Data);
                }
                // a page shorter than 10 items means everything is loaded
                if (hotelList.Data.size() < 10) {
                    fragment.hotelAdapter.notifyLoadWholeData();
                } else {
                    fragment.hotelAdapter.notifyLoadMoreData();
                }
                break;
            case 1:
                Near near = (Near) Data;
                if (fragment.page == 0) {
                    fragment.nearAdapter.replaceAll(near.Data);
                } else {
                    fragment.nearAdapter.addAll(near.Data);
                }
                // Same 10-item rule as the hotel branch: a page of 7 rows ends paging, while a
                // page of exactly 10 allows another load.
                if (near.Data.size() < 10) {
                    fragment.nearAdapter.notifyLoadWholeData();
                } else {
                    fragment.nearAdapter.notifyLoadMoreData();
                }
                break;
            default:
                break;
        }
    }
}
