/*
 * Handles taps on rows of the sorted city list by looking up the city and handing it to
 * selectCity, which posts the selection and closes the screen.
 */
package com.zalrera.android.ui.city;

import android.view.View;

import com.zalrera.android.bean.City;
import com.zalrera.android.ui.city.adapter.SortRecyclerAdapter;

class CityItemClickListener implements SortRecyclerAdapter.OnItemClickListener {
    final CityListActivity activity;

    CityItemClickListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, int i, boolean b) {
        // The reported position i is used directly as an index into cityData.CityDTOs.
        City.CityDTO cityDTO = activity.cityData.CityDTOs.get(i);
        activity.selectCity(cityDTO);
    }
}
