/*
 * Handles a tap on one hot-city cell, using the position fixed when the cell was last bound.
 */
package com.zalrera.android.ui.city;

import android.view.View;

import com.zalrera.android.bean.City;

class HotCityClickListener implements View.OnClickListener {
    final CityListActivity activity;
    private int position;

    public HotCityClickListener(CityListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position indexes hotCities, which runs parallel to the hot items shown in the grid.
        City.CityDTO cityDTO = activity.hotCities.get(position);
        activity.selectCity(cityDTO);
    }
}
