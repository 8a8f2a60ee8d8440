/*
 * Request callback for the hotel list query that fills the activity's adapter and resets its
 * loading state. On success a response for page 0 replaces the list and, when a city is known,
 * sets a title with the city and total count that scrolls back to the top when tapped; later pages
 * are appended. onFinish hides the progress view and waiting dialog and clears flag, which the
 * filter, load-more and retry listeners set when they enqueue a request.
 */
package com.zalrera.android.ui.hotel;

import android.text.TextUtils;
import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.hotel.bean.HotelList;
import com.zalrera.base.bean.BaseBean;

class HotelListCallback extends RequestCallBack
{
    final HotelListActivity activity;

    HotelListCallback(HotelListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart()
    {

    }

    @Override
    public void onFailure(String error)
    {
        // A failure only marks the adapter's load state; page and list data are left unchanged, so
        // the retry listener requests the same page again.
        if (activity.adapter != null)
        {
            activity.adapter.notifyLoadWrong();
        }
    }

    @Override
    public void onFinish()
    {
        if (activity.lvProgress != null && activity.lvProgress.getVisibility() != View.GONE)
        {
            activity.lvProgress.setVisibility(View.GONE);
        }
        activity.dismissWaitingDialog();
        activity.flag = false;
    }

    @Override
    public void onSuccess(BaseBean data)
    {
        HotelList response = (HotelList) data;
        if (activity.page == 0)
        {
            if (!TextUtils.isEmpty(activity.city))
            {
                // For example, a Total of 42 gives the city name followed by "（42家）".
                activity.getToolbarTitle().setText(activity.city + "（" + response.Total + "家）");
                activity.getToolbarTitle().setOnClickListener(new HotelListScrollToTopClickListener(this));
            }
            activity.adapter.replaceAll(response.Data);
        } else
        {
            activity.adapter.addAll(response.Data);
        }
        // A page shorter than 10 entries means there is nothing more to load
        if (response.Data.size() < 10)
        {
            activity.adapter.notifyLoadWholeData();
        }
        else
        {
            activity.adapter.notifyLoadMoreData();
        }
    }
}
