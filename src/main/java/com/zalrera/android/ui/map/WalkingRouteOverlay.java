/*
 * Draws the walking route on the map for MapActivity. It supplies its own start and end marker
 * images to OverlayManager, which adds the overlays and, as the map's marker-click listener,
 * receives marker taps.
 */
package com.zalrera.android.ui.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.zalrera.android.R;
import com.zalrera.android.ui.map.overlay.util.OverlayManager;

class WalkingRouteOverlay extends OverlayManager {

    public WalkingRouteOverlay(MapActivity mapActivity, BaiduMap baiduMap) {
        super(baiduMap);
        this.activity = mapActivity;
    }

    final MapActivity activity;

    @Override
    public BitmapDescriptor getStartMarker() {
        // The route begins at the current position, so this start marker sits on the user's
        // location.
        return BitmapDescriptorFactory.fromResource(R.mipmap.me);
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        return BitmapDescriptorFactory.fromResource(2130903103);
    }
}
