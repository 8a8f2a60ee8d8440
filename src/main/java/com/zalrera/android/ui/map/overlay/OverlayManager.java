/*
 * Keeps the Baidu map overlays built from a subclass's getOverlayOptions in step with the map.
 * addOverlays removes what it added before, adds each option and records the returned Overlay, so
 * the overlays list mirrors what this manager placed. removeOverlays and zoomToFitMarkers act only
 * on that list. The marker and polyline click listener methods are left to subclasses.
 */
package com.zalrera.android.ui.map.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * overlay管理类<br>
 * 开发者需要继承该类，并且实现getOverlayOptions方法，定义自己的overlay数据<br>
 */

public abstract class OverlayManager implements
		BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener{

	BaiduMap map = null;
	private List<OverlayOptions> overlayOptions = null;
	List<Overlay> overlays = null;
	
	/**
	 * 通过一个BaiduMap 对象构造
	 */
	public  OverlayManager(BaiduMap baiduMap) {
		this.map = baiduMap;
		// Field initializers have already set both lists to null by the time the constructor body
		// runs, so these checks always create fresh lists.
		if(overlayOptions == null)
			overlayOptions = new ArrayList<OverlayOptions>();
		if(overlays == null)
			overlays = new ArrayList<Overlay>();
	}
	
	/**
	 * 返回所有覆盖物的数据
	 * 
	 * @return 返回覆盖物信息
	 */
	
	public abstract List<OverlayOptions> getOverlayOptions();

	/**
	 * 添加覆盖物
	 */
	public final void addOverlays() {
		if(map == null) return;
		// Clearing first keeps repeated calls from stacking duplicate overlays, and it empties
		// overlayOptions so addAll starts from nothing.
		removeOverlays();
		if (null != getOverlayOptions()) {
			overlayOptions.addAll(getOverlayOptions());
		}
		for(OverlayOptions option: overlayOptions){
			Overlay overlay = map.addOverlay(option);
			overlays.add(overlay);
		}
	}

	/**
	 * 清除所有Overlay
	 * 
	 */
	public final void removeOverlays() {
		if(map == null) return;
		for (Overlay mMarker : overlays) {
			mMarker.remove();
		}
		overlayOptions.clear();;
		overlays.clear();
	}

	/**
	 * 缩放地图，使所有Overlay都在合适的视野内<br>
	 * 设置地图zoom到合适的级别
	 */
	public void zoomToFitMarkers() {
		if (map == null || overlays.size() == 0)
			return;
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		for (Overlay overlay : overlays) {
			// 只按marker 缩放
			if (overlay instanceof Marker) {
				// Polylines and other overlay types do not affect the fitted bounds.
				builder.include(((Marker) overlay).getPosition());
			}
		}
		map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder
				.build()));

	}


}
