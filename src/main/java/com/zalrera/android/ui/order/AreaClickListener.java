/*
 * Debounced click handler that forwards a tap to the target activity's selectArea; the stored
 * binder reference is not used when the click runs.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AreaClickListener extends DebouncingOnClickListener {
  final AddAddressActivity$$ViewBinder binder;

  final AddAddressActivity target;

  AreaClickListener(AddAddressActivity$$ViewBinder binder, AddAddressActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.selectArea();
  }
}
