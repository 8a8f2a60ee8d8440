/*
 * Click handler that opens the profile editing screen and then dismisses the detail activity's
 * alert dialog. The dialog is closed right after the navigation call, so it is no longer showing
 * when the user comes back.
 */
package com.zalrera.android.ui.hotel;

import android.view.View;

import com.zalrera.android.ui.main.EditProfileActivity;
import com.zalrera.base.activity.ActivityNavigator;

class HotelProfileClickListener implements View.OnClickListener
{
    private final HotelDetailActivity activity;

    HotelProfileClickListener(HotelDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        ActivityNavigator.start(activity, EditProfileActivity.class);
        activity.alertDialog.dismiss();
    }
}
