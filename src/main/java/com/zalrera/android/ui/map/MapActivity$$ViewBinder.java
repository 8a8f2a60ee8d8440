/*
 * Binds MapActivity's four view fields from the layout and wires the navigation button's click to
 * intentToBaiduMap; unbind clears the same four fields. The quoted texts name the field or method
 * in any error raised when a required view cannot be found.
 */
package com.zalrera.android.ui.map;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MapActivity$$ViewBinder<T extends MapActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624434, "field 'mapView'");
    target.mapView = finder.castView(view, 2131624434, "field 'mapView'");
    view = finder.findRequiredView(source, 2131623976, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131623976, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131623977, "field 'title'");
    target.title = finder.castView(view, 2131623977, "field 'title'");
    view = finder.findRequiredView(source, 2131623942, "field 'btn' and method 'intentToBaiduMap'");
    target.btn = finder.castView(view, 2131623942, "field 'btn'");
    // Only the button gets a click listener; ViewBinderClickListener calls
    // target.intentToBaiduMap().
    view.setOnClickListener(new ViewBinderClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mapView = null;
    target.toolbar = null;
    target.title = null;
    target.btn = null;
  }
}
