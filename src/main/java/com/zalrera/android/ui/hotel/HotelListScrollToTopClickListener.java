/*
 * Click handler on the hotel list title that scrolls the activity's rv back to position 0,
 * reaching the activity through the callback that created it.
 */
package com.zalrera.android.ui.hotel;

import android.view.View;

class HotelListScrollToTopClickListener implements View.OnClickListener
{
    private final HotelListCallback listener;

    HotelListScrollToTopClickListener(HotelListCallback listener)
    {
        this.listener = listener;
    }

    @Override
    public void onClick(View v)
    {
        listener.activity.rv.scrollToPosition(0);
    }
}
