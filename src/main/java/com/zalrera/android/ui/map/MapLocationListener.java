/*
 * Receives each location fix for MapActivity, stores it as the current position, shows it on the
 * map and makes the navigation button visible. On the first fix it also plans a walking route from
 * there to the destination. The route result returns to MapActivity's onGetWalkingRouteResult,
 * which is registered as the search listener.
 */
package com.zalrera.android.ui.map;

import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;

class MapLocationListener implements BDLocationListener {

    MapLocationListener(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    final MapActivity mapActivity;

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null mapView means the activity has been destroyed, so the update is dropped.
        if (location == null || mapActivity.mapView == null) {
            return;
        }
        // These values feed intentToBaiduMap's start point and its check for a missing fix.
        mapActivity.currentLatitude = location.getLatitude();
        mapActivity.currentLongitude = location.getLongitude();

        MyLocationData locationData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(100)
                .latitude(mapActivity.currentLatitude)
                .longitude(mapActivity.currentLongitude).build();
        mapActivity.baiduMap.setMyLocationData(locationData);

        // By the time the button shows, the current coordinates are set, so a tap can navigate.
        mapActivity.btn.setVisibility(View.VISIBLE);

        // plan the walking route from the current position to the destination only once
        if (mapActivity.firstSearch) {
            PlanNode stNode = PlanNode.withLocation(new LatLng(mapActivity.destLatitude, mapActivity.destLongitude));
            PlanNode enNode = PlanNode.withLocation(new LatLng(mapActivity.currentLatitude, mapActivity.currentLongitude));
            // from(enNode) is the current position and to(stNode) the destination, so the route
            // runs from the user to the target.
            mapActivity.routeSearch.walkingSearch((new WalkingRoutePlanOption()).from(enNode).to(stNode));
            mapActivity.firstSearch = false;
        }
    }
}
