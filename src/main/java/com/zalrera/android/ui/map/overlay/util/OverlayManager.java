// The app's walking-route overlay base, missing from the first commit: a start and a terminal
// marker with the line between them, drawn through the overlay manager it extends.
package com.zalrera.android.ui.map.overlay.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Extends its superclass by full name because both classes share the simple name OverlayManager.
 * Subclasses supply the two marker icons, and setData supplies the route.
 */
public abstract class OverlayManager extends com.zalrera.android.ui.map.overlay.OverlayManager {

    private WalkingRouteLine routeLine = null;

    public OverlayManager(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(WalkingRouteLine line) {
        routeLine = line;
    }

    public abstract BitmapDescriptor getStartMarker();

    public abstract BitmapDescriptor getTerminalMarker();

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        // Without a route nothing is drawn, and an empty list rather than null is returned.
        if (routeLine == null) {
            return options;
        }
        LatLng start = routeLine.getStarting().getLocation();
        LatLng end = routeLine.getTerminal().getLocation();
        // The order is start marker, terminal marker, then a straight two-point line. The route's
        // intermediate steps are not read, so a winding walk draws as one segment.
        options.add(new MarkerOptions().icon(getStartMarker()).position(start));
        options.add(new MarkerOptions().icon(getTerminalMarker()).position(end));
        options.add(new PolylineOptions().points(Arrays.asList(start, end)));
        return options;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false reports the marker click as not handled by this overlay; onPolylineClick
        // does the same for lines.
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
