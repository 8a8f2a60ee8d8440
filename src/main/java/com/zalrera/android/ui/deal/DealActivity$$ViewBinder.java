/*
 * Assigns DealActivity's list, progress container, tab bar and pull-to-refresh fields from the
 * activity's views for ButterKnife, and nulls all four in unbind. Each lookup is required, so bind
 * throws if the layout lacks one. Each castView needs the view to match its field's type.
 */
package com.zalrera.android.ui.deal;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DealActivity$$ViewBinder<T extends DealActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131623969, "field 'rv'");
    target.rv = finder.castView(view, 2131623969, "field 'rv'");
    view = finder.findRequiredView(source, 2131623960, "field 'lvProgress'");
    target.lvProgress = finder.castView(view, 2131623960, "field 'lvProgress'");
    view = finder.findRequiredView(source, 2131624116, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, 2131624116, "field 'tabLayout'");
    view = finder.findRequiredView(source, 2131623961, "field 'lvPull'");
    target.lvPull = finder.castView(view, 2131623961, "field 'lvPull'");
  }

  @Override
  public void unbind(T target) {
    target.rv = null;
    target.lvProgress = null;
    target.tabLayout = null;
    target.lvPull = null;
  }
}
