/*
 * Wraps a BDLocation with an optional city name, which defaults to the empty string and can be
 * replaced later through setCityName.
 */
package com.zalrera.android.event;

import com.baidu.location.BDLocation;

public class LocationEvent {

    private BDLocation mLocation = null;

    private String cityName = "";

    public LocationEvent(BDLocation location) {
        // With this constructor cityName keeps its empty-string default.
        mLocation = location;
    }

    public LocationEvent(BDLocation location, String cityName) {
        mLocation = location;
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public BDLocation getLocation() {
        return mLocation;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
