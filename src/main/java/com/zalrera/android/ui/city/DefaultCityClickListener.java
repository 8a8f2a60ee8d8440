/*
 * Handles a tap on the header's default city by passing cityData.DefaultDTO to selectCity.
 */
package com.zalrera.android.ui.city;

import android.view.View;

class DefaultCityClickListener implements View.OnClickListener {
    final CityListActivity activity;

    DefaultCityClickListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectCity(activity.cityData.DefaultDTO);
    }
}
