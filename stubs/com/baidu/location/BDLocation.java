// Stand-in for the Baidu location SDK's fix, built by LocationClient from the setting it reads.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final String city;

    public BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * This stub always returns 30, while the Baidu SDK reports each fix's own accuracy radius.
     */
    public float getRadius() {
        return 30f;
    }

    public String getCity() {
        return city;
    }

    public int getLocType() {
        return TypeNetWorkLocation;
    }
}
