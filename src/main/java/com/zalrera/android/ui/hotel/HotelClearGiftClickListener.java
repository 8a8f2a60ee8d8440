/*
 * Click handler that drops the detail screen's pending order by setting it to null, then dismisses
 * the screen's alert dialog.
 */
package com.zalrera.android.ui.hotel;

import android.view.View;

class HotelClearGiftClickListener implements View.OnClickListener
{
    private final HotelDetailActivity activity;

    HotelClearGiftClickListener(HotelDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.order = null;
        activity.alertDialog.dismiss();
    }

}
