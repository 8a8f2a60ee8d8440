/*
 * Wires AddressActivity's list and alert views into its fields and gives the action view a click
 * listener built from this binder and the target; unbind clears the two fields.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131623969, "field 'rv'");
    target.rv = finder.castView(view, 2131623969, "field 'rv'");
    view = finder.findRequiredView(source, 2131623959, "field 'lvAlert'");
    target.lvAlert = finder.castView(view, 2131623959, "field 'lvAlert'");
    // The action view is only given a listener, so unbind leaves it alone.
    view = finder.findRequiredView(source, 2131623942, "method 'add'");
    view.setOnClickListener(new AddressAddClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.rv = null;
    target.lvAlert = null;
  }
}
