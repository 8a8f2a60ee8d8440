/*
 * Checks the map screen with the user fixed at one point and a target given in the intent: it
 * expects four overlays, a location layer at the user's point, a visible navigation button and map
 * bounds. The button's click is then checked by registering an app for the target's geo URI and
 * reading the started intent's data.
 */
package com.zalrera.android.ui.map;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.zalrera.android.ServerTestBase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static com.zalrera.android.ui.hotel.HotelScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MapActivityTest extends ServerTestBase {

    @BeforeClass
    public static void standingNearby() {
        System.setProperty(LocationClient.PROPERTY, "30.27,120.15");
    }

    @AfterClass
    public static void nowhere() {
        System.clearProperty(LocationClient.PROPERTY);
    }

    @Test
    public void mapMarksTheGivenPlaceWalksThereFromHereAndHandsOffNavigation() {
        Intent intent = new Intent().putExtra("latitude", 30.259).putExtra("longitude", 120.164);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        settle();
        List<Overlay> overlays = map.baiduMap.getOverlays();
        // Overlays come in a fixed order: a marker at the target, one at the user's latitude
        // 30.27, a second at the target's latitude 30.259, then a polyline.
        assertEquals(4, overlays.size());
        assertEquals(120.164, ((Marker) overlays.get(0)).getPosition().longitude, 1e-9);
        assertEquals(30.27, map.baiduMap.getLocationData().latitude, 1e-9);
        assertEquals(View.VISIBLE, map.btn.getVisibility());
        assertEquals(30.27, ((Marker) overlays.get(1)).getPosition().latitude, 1e-9);
        assertEquals(30.259, ((Marker) overlays.get(2)).getPosition().latitude, 1e-9);
        assertTrue(overlays.get(3) instanceof Polyline);
        assertTrue(map.baiduMap.getMapStatus().bounds != null);

        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:30.259,120.164"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "maps";
        app.activityInfo.name = "Maps";
        // The resolve entry matches exactly geo:30.259,120.164, so the package manager finds a
        // handler, and the click must start an intent with that data.
        shadowOf(map.getPackageManager()).addResolveInfoForIntent(geo, app);
        map.btn.performClick();
        assertEquals(geo.getData(), shadowOf(map).getNextStartedActivity().getData());
    }
}
