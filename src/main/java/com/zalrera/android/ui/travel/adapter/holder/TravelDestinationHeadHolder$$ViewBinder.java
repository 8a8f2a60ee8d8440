/*
 * Binds the single slider banner of TravelDestinationHeadHolder from R.id.banner, which must be
 * present, and unbind sets the field back to null.
 */
package com.zalrera.android.ui.travel.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class TravelDestinationHeadHolder$$ViewBinder<T extends TravelDestinationHeadHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'sliderBanner'");
    target.sliderBanner = finder.castView(view, R.id.banner, "field 'sliderBanner'");
  }

  @Override public void unbind(T target) {
    target.sliderBanner = null;
  }
}
