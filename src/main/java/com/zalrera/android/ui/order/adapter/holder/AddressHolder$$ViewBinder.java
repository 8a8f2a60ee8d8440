/*
 * ButterKnife binder for AddressHolder. bind finds each of the six views by id in the source,
 * casts it to the type of its field and assigns it. findRequiredView fails with a message naming
 * the field when an id is absent. unbind sets all six fields back to null, so the holder no longer
 * points at its views.
 */
package com.zalrera.android.ui.order.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class AddressHolder$$ViewBinder<T extends com.zalrera.android.ui.order.adapter.holder.AddressHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.del, "field 'del'");
    target.del = finder.castView(view, R.id.del, "field 'del'");
    view = finder.findRequiredView(source, R.id.edi, "field 'edi'");
    target.edi = finder.castView(view, R.id.edi, "field 'edi'");
    // The layout id btn_left is stored in the field btnDefault. This is the only place where the
    // id name and the field name differ.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnDefault'");
    target.btnDefault = finder.castView(view, R.id.btn_left, "field 'btnDefault'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.phone = null;
    target.address = null;
    target.del = null;
    target.edi = null;
    target.btnDefault = null;
  }
}
