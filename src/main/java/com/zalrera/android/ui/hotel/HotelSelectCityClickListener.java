/*
 * Debounced click handler that calls selectCity on the hotel select screen; ButterKnife's
 * DebouncingOnClickListener ignores repeat taps until the main thread re-enables clicks.
 */
package com.zalrera.android.ui.hotel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotelSelectCityClickListener extends DebouncingOnClickListener {
  private final HotelSelectActivity$$ViewBinder binder;
  private final HotelSelectActivity activity;

  HotelSelectCityClickListener(HotelSelectActivity$$ViewBinder binder,HotelSelectActivity activity) {
    this.binder = binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {

    activity.selectCity();

  }
}
