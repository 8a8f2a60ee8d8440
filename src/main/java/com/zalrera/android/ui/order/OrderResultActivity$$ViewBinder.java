/*
 * Fills the rv, lvProgress and lvPull fields of an OrderResultActivity, each by a required lookup
 * with a numeric id and a cast to the field's type. unbind sets the same three fields back to
 * null.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderResultActivity$$ViewBinder<T extends OrderResultActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131623969, "field 'rv'");
    target.rv = finder.castView(view, 2131623969, "field 'rv'");
    view = finder.findRequiredView(source, 2131623960, "field 'lvProgress'");
    target.lvProgress = finder.castView(view, 2131623960, "field 'lvProgress'");
    view = finder.findRequiredView(source, 2131623961, "field 'lvPull'");
    target.lvPull = finder.castView(view, 2131623961, "field 'lvPull'");
  }

  @Override public void unbind(T target) {
    target.rv = null;
    target.lvProgress = null;
    target.lvPull = null;
  }
}
