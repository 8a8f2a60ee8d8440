/*
 * Binds the order button, price and title views of an option row to DetailItemHolder's fields by
 * resource ID, and unbind sets them back to null. Each lookup requires the view to be present, and
 * the quoted label names the field in the failure message.
 */
package com.zalrera.android.ui.travel.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class DetailItemHolder$$ViewBinder<T extends DetailItemHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.btn = null;
    target.price = null;
    target.title = null;
  }
}
