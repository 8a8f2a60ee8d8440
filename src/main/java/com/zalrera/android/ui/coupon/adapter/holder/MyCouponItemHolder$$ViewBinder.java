/*
 * Connects MyCouponItemHolder's six widget fields to the views of one coupon row for ButterKnife.
 * bind finds each required view in source, casts it to its field's type and assigns it.
 * findRequiredView throws, naming the field, when a view is missing, so the row layout has to
 * contain all six.
 */
package com.zalrera.android.ui.coupon.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyCouponItemHolder$$ViewBinder<T extends MyCouponItemHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624100, "field 'layout'");
    target.layout = finder.castView(view, 2131624100, "field 'layout'");
    view = finder.findRequiredView(source, 2131624117, "field 'price'");
    target.price = finder.castView(view, 2131624117, "field 'price'");
    view = finder.findRequiredView(source, 2131624141, "field 'title'");
    target.title = finder.castView(view, 2131624141, "field 'title'");
    view = finder.findRequiredView(source, 2131624493, "field 'time'");
    target.time = finder.castView(view, 2131624493, "field 'time'");
    view = finder.findRequiredView(source, 2131624144, "field 'descrip'");
    target.descrip = finder.castView(view, 2131624144, "field 'descrip'");
    view = finder.findRequiredView(source, 2131623957, "field 'bg'");
    target.bg = finder.castView(view, 2131623957, "field 'bg'");
  }

  @Override
  public void unbind(T target) {
    target.layout = null;
    target.price = null;
    target.title = null;
    target.time = null;
    target.descrip = null;
    target.bg = null;
  }
}
