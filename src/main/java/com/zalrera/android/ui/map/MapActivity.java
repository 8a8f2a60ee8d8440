/*
 * Shows a map with a marker at the destination passed in the intent, and tracks the device
 * location every ten seconds through MapLocationListener. On the first location fix it draws a
 * walking route, and a button hands navigation to the Baidu map app. MapLocationListener writes
 * the current coordinates and reads routeSearch, firstSearch and mapView. So initMap must create
 * routeSearch before starting the location client, and onDestroy nulls mapView so late location
 * callbacks are ignored.
 */
package com.zalrera.android.ui.map;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.zalrera.android.R;
import com.zalrera.android.ui.map.overlay.util.OverlayManager;
import com.zalrera.base.log.LogUtil;

public class MapActivity extends AppCompatActivity implements BaiduMap.OnMapLoadedCallback, OnGetRoutePlanResultListener {

    @Bind(R.id.map_view)
    MapView mapView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.title)
    AppCompatTextView title;
    @Bind(R.id.btn_intent_to_baidu_map)
    AppCompatButton btn;

    /**
     * Set in initMap from mapView; both the location listener and the route overlay draw on it.
     */
    BaiduMap baiduMap;
    double destLatitude = 0.0;
    double destLongitude = 0.0;
    /**
     * 0.0 for both current coordinates means no location has arrived yet, and intentToBaiduMap
     * refuses to navigate in that state.
     */
    double currentLatitude = 0.0;
    double currentLongitude = 0.0;


    private LocationClient locationClient;
    /**
     * Built with this activity, whose fields it reads and writes on each location update.
     */
    private MapLocationListener locationListener = new MapLocationListener(this);

    private void initMap() {
        mapView.showScaleControl(true);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        final int mapType = BaiduMap.MAP_TYPE_NORMAL;
        baiduMap.setMapType(mapType);
        //开启定位
        baiduMap.setMyLocationEnabled(true);

        // Without extras the destination stays at 0.0, 0.0 and no marker is placed; with extras, a
        // missing key also reads as 0.0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            destLatitude = bundle.getDouble("latitude");
            destLongitude = bundle.getDouble("longitude");
            LatLng point = new LatLng(destLatitude, destLongitude);
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.location_sign);
            MarkerOptions option = new MarkerOptions().icon(bitmap).position(point);
            baiduMap.addOverlay(option);
            // Centers the map on the destination at zoom level 15, with animation.
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(point, 15);
            baiduMap.animateMapStatus(u);
        }

        // Must exist before the location client starts, since the first location callback starts a
        // walking search through it.
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(this);

        locationClient = new LocationClient(this);
        //设置定位条件
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        // 是否打开GPS
        option.setOpenGps(true);
        // 设置坐标系
        option.setCoorType("bd09ll");
        // 设置发起定位请求的间隔，int类型，单位ms
        option.setScanSpan(10 * 1000);
        locationClient.setLocOption(option);
        //开启locationClient
        locationClient.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_home);
        title.setText("地图");

        initMap();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Location updates stop first, so no callback works on the map after it is destroyed.
        locationClient.stop();
        mapView.onDestroy();
        baiduMap.setMyLocationEnabled(false);
        // A null mapView makes MapLocationListener return early if a callback still arrives.
        mapView = null;
        routeSearch.destroy();
        BaiduMapNavigation.finish(this);
        super.onDestroy();
    }

    @Override
    public void onMapLoaded() {
        LogUtil.printDebug("地图加载完成");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = true;
        int itemId = item.getItemId();
        // The toolbar's home arrow acts like the back key, and the item counts as handled.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else {
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    @OnClick(R.id.btn_intent_to_baidu_map)
    void intentToBaiduMap() {
        // Both zero means no fix yet, so the user is asked to wait instead of navigating from 0,
        // 0.
        if (currentLatitude == 0.0 && currentLongitude == 0.0) {
            Toast.makeText(this, "正在定位，请稍候", Toast.LENGTH_SHORT).show();
            return;
        }
        LatLng start = new LatLng(currentLatitude, currentLongitude);
        LatLng end = new LatLng(destLatitude, destLongitude);
        // Navigation starts at the latest location fix and ends at the destination read in
        // initMap.
        NaviParaOption para = new NaviParaOption().startPoint(start).endPoint(end);
        BaiduMapNavigation.setSupportWebNavi(true);
        try {
            BaiduMapNavigation.openBaiduMapNavi(para, this);
        } catch (BaiduMapAppNotSupportNaviException e) {
            LogUtil.printDebug(e);
        } catch (Exception e) {
            Toast.makeText(this, "导航失败！请您下载百度地图app 或者安装浏览器", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Cleared by MapLocationListener after the first walking search, so later location updates
     * don't plan the route again.
     */
    boolean firstSearch = true;
    RoutePlanSearch routeSearch = null;

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
        }
        // On success the first route line is drawn with WalkingRouteOverlay, marker clicks go to
        // the overlay, and the map zooms to fit its markers.
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            OverlayManager overlay = new WalkingRouteOverlay(this, baiduMap);
            baiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result.getRouteLines().get(0));
            overlay.addOverlays();
            overlay.zoomToFitMarkers();
        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }
}
