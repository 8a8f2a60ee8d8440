/*
 * Debounced click handler that opens the hotel list calendar through showCalendar; ButterKnife's
 * DebouncingOnClickListener ignores repeat taps until the main thread re-enables clicks.
 */
package com.zalrera.android.ui.hotel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotelListCalendarClickListener extends DebouncingOnClickListener {
  private final HotelListActivity$$ViewBinder binder;
  private final HotelListActivity activity;

  HotelListCalendarClickListener(HotelListActivity$$ViewBinder binder,HotelListActivity activity) {
    this.binder = binder;
    this.activity=activity;
  }

  @Override public void doClick(View p0) {
    activity.showCalendar();
  }
}
