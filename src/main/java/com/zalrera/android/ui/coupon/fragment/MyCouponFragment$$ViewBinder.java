/*
 * Assigns MyCouponFragment's list and refresh-layout fields from the inflated view for
 * ButterKnife, and clears both in unbind. A missing required view makes bind throw.
 */
package com.zalrera.android.ui.coupon.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyCouponFragment$$ViewBinder<T extends MyCouponFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131623969, "field 'rv'");
    target.rv = finder.castView(view, 2131623969, "field 'rv'");
    view = finder.findRequiredView(source, 2131623961, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, 2131623961, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rv = null;
    target.refreshLayout = null;
  }
}
