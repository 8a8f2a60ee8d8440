/*
 * Forwards clicks on the map screen's navigation button to MapActivity.intentToBaiduMap. It
 * extends ButterKnife's debouncing listener, so rapid repeated clicks are dropped.
 */
package com.zalrera.android.ui.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBinderClickListener extends DebouncingOnClickListener {

    ViewBinderClickListener(MapActivity$$ViewBinder mapActivity$$ViewBinder, MapActivity target) {
        this.mapActivity$$ViewBinder = mapActivity$$ViewBinder;
        this.target = target;
    }

    final MapActivity$$ViewBinder mapActivity$$ViewBinder;
    final MapActivity target;

    @Override
    public void doClick(View view) {
        target.intentToBaiduMap();
    }
}
