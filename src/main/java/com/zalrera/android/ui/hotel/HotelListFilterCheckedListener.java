/*
 * Checked-change listener for the hotel list filter tabs that restarts the query from page 0 with
 * one filter applied. Each instance carries a fixed filter type and value. When its button is
 * checked it selects the tab stored in the button's Integer tag. Unless a request is already
 * running (flag), it then sets serviceType or shopProperty to the value and zeroes the other,
 * enqueues GetHotels and shows a waiting dialog.
 */
package com.zalrera.android.ui.hotel;

import android.widget.CompoundButton;

class HotelListFilterCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    private final HotelListActivity activity;
    // 0 filters by service type, anything else by shop property
    private int filterType = 0;
    private int filterValue = 0;

    public HotelListFilterCheckedListener(HotelListActivity activity, int filterType, int filterValue)
    {
        this.activity = activity;
        this.filterType = filterType;
        this.filterValue = filterValue;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Unchecking a button also fires this callback; only the newly checked button acts.
        if (!isChecked) return;
        int index = (Integer) buttonView.getTag();
        activity.selectTab(index);
        if (!activity.flag)
        {
            if (filterType == 0)
            {
                activity.shopProperty = 0;
                activity.serviceType = filterValue;
            } else
            {
                activity.serviceType = 0;
                activity.shopProperty = filterValue;
            }
            // Filters change the result set, so paging starts again from the first page.
            activity.page = 0;
            activity.hotelCall = activity.apiService.GetHotels(activity.longitude, activity.latitude, activity.checkInDateText, activity.checkOutDateText, activity.keyword, activity.serviceType, activity.shopProperty, activity.page);
            activity.hotelCall.enqueue(activity.createCallBack(0));
            activity.showWaitingDialog("正在加载中");
            activity.flag = true;
        }
    }
}
