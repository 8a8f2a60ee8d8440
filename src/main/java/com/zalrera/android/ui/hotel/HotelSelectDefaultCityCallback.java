/*
 * Request callback that loads the default city for the hotel select screen. On success it stores
 * the response and shows the default city's name in currentLocation. It saves that name as the
 * application's city only if none is set yet. onFinish hides the progress view if it is visible
 * and clears cityRequested; failures are otherwise ignored.
 */
package com.zalrera.android.ui.hotel;

import android.text.TextUtils;
import android.view.View;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.CityAndDefault;
import com.zalrera.base.bean.BaseBean;

class HotelSelectDefaultCityCallback extends RequestCallBack
{
    private final HotelSelectActivity activity;

    HotelSelectDefaultCityCallback(HotelSelectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(String error)
    {

    }

    @Override
    public void onFinish()
    {
        if (activity.lvProgress != null && activity.lvProgress.getVisibility() == View.VISIBLE)
        {
            activity.lvProgress.setVisibility(View.GONE);
        }
        activity.cityRequested = false;
    }

    @Override
    public void onSuccess(BaseBean data)
    {
        activity.cityData = (CityAndDefault) data;
        activity.cityName = activity.cityData.Data.DefaultDTO.Name;
        activity.currentLocation.setText(activity.cityName);
        // An app-wide city that is already set is kept, so a city chosen earlier is not
        // overwritten by the default.
        if (TextUtils.isEmpty(ZalreRaApplication.getInstance().getCity()))
        {
            ZalreRaApplication.getInstance().setCity(activity.cityData.Data.DefaultDTO.Name);
        }
    }
}
