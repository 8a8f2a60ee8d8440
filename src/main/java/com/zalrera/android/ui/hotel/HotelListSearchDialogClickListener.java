/*
 * Debounced click handler that opens the hotel list search dialog through showSearchDialog;
 * ButterKnife's DebouncingOnClickListener drops repeat taps until clicks are re-enabled.
 */
package com.zalrera.android.ui.hotel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotelListSearchDialogClickListener extends DebouncingOnClickListener {
  private final HotelListActivity$$ViewBinder binder;
  private final HotelListActivity activity;

  HotelListSearchDialogClickListener(HotelListActivity$$ViewBinder binder,HotelListActivity activity) {
    this.binder = binder;
    this.activity=activity;
  }

  @Override public void doClick(View p0) {
      activity.showSearchDialog();
  }
}
