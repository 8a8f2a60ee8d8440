/*
 * Listens to the three cascading area wheels and to one click. A province change makes the
 * activity rebuild the city wheel, and a city change makes it rebuild the district wheel. A
 * district change only records the chosen name and its code. The click shows the current selection
 * in a short toast.
 */
package com.zalrera.android.ui.order;

import android.view.View;
import android.widget.Toast;

import com.zalrera.wheel.widget.OnWheelChangedListener;
import com.zalrera.wheel.widget.WheelView;

class AddAddressWheelListener implements View.OnClickListener, OnWheelChangedListener {
    final AddAddressActivity activity;

    AddAddressWheelListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == activity.provinceWheel) {
            activity.updateCityWheel();
        } else if (wheel == activity.cityWheel) {
            activity.updateDistrictWheel();
        } else if (wheel == activity.districtWheel) {
            // newValue indexes the district array stored for the selected city, and that name is
            // then the key into districtCodeMap.
            activity.selectedDistrict = ((String[]) activity.districtsMap.get(activity.selectedCity))[newValue];
            activity.selectedDistrictCode = (String) activity.districtCodeMap.get(activity.selectedDistrict);
        }
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity, "当前选中:" + activity.selectedProvince + "," + activity.selectedCity+ ","+activity.selectedDistrict + ","+activity.selectedDistrictCode, Toast.LENGTH_SHORT).show();
    }
}
