/*
 * Request callback for placing a hotel order from the detail screen. onStart sets requestRunning
 * and shows a waiting dialog, and onFinish clears both; the gift-order click listener checks
 * requestRunning so a second order is not sent while one is in flight. On success it opens the
 * order result screen with a Bundle giving the origin, status 0, type 1 and the OrderResult. On
 * failure it shows the error in a long Snackbar.
 */
package com.zalrera.android.ui.hotel;

import android.os.Bundle;
import android.support.design.widget.Snackbar;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.OrderSubscribeResultActivity;
import com.zalrera.android.ui.order.bean.OrderResult;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.bean.BaseBean;

class HotelOrderCallback extends RequestCallBack
{
    private final HotelDetailActivity activity;

    HotelOrderCallback(HotelDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(String error)
    {
        // Snackbar needs a view to anchor to, so no message is shown once rv is null.
        if (activity.rv != null)
        {
            Snackbar.make(activity.rv, error, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onStart()
    {
        activity.requestRunning = true;
        activity.showWaitingDialog("下单中...");

    }

    @Override
    public void onFinish()
    {
        activity.dismissWaitingDialog();
        activity.requestRunning = false;
    }

    @Override
    public void onSuccess(BaseBean data)
    {
        OrderResult order = (OrderResult) data;
        Bundle bundle = new Bundle();
        bundle.putString("from", "place_order");
        bundle.putInt("status", 0);
        bundle.putInt("type", 1);
        bundle.putSerializable("order_result",order);
        ActivityNavigator.startWithBundle(bundle, activity, OrderSubscribeResultActivity.class);
    }
}
