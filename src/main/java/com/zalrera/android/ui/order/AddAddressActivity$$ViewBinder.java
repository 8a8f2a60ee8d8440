/*
 * Wires AddAddressActivity's views. Each required view is looked up in source by id and cast into
 * the matching target field, and the area field and the action view get click listeners built from
 * this binder and the target. unbind sets the five fields back to null.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Butter Knife's findRequiredView throws when the view is missing, and puts the description
    // string in the message.
    view = finder.findRequiredView(source, 2131624348, "field 'root'");
    target.root = view;
    view = finder.findRequiredView(source, 2131624392, "field 'name'");
    target.name = finder.castView(view, 2131624392, "field 'name'");
    view = finder.findRequiredView(source, 2131624090, "field 'phone'");
    target.phone = finder.castView(view, 2131624090, "field 'phone'");
    view = finder.findRequiredView(source, 2131624290, "field 'area' and method 'selectArea'");
    target.area = finder.castView(view, 2131624290, "field 'area'");
    view.setOnClickListener(new AreaClickListener(this, target));
    view = finder.findRequiredView(source, 2131624093, "field 'addr'");
    target.addr = finder.castView(view, 2131624093, "field 'addr'");
    // This view is not kept in a field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131623942, "method 'addAddress'");
    view.setOnClickListener(new AddAddressClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.root = null;
    target.name = null;
    target.phone = null;
    target.area = null;
    target.addr = null;
  }
}
