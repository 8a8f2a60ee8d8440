/*
 * Binds a NearHeaderHolder's single navigation container by resource id in bind, failing if the
 * view is absent or the wrong type, and clears it in unbind.
 */
package com.zalrera.android.ui.main.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NearHeaderHolder$$ViewBinder<T extends NearHeaderHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624405, "field 'llcNav'");
    target.llcNav = finder.castView(view, 2131624405, "field 'llcNav'");
  }

  @Override public void unbind(T target) {
    target.llcNav = null;
  }
}
