/*
 * Binds a PhotoActivity: the grid view is cast into rv, and the confirm view gets an
 * OkClickListener without being kept in a field, so unbind clears only rv.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife;

public class PhotoActivity$$ViewBinder<T extends com.zalrera.android.ui.order.PhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131623969, "field 'rv'");
    target.rv = finder.castView(view, 2131623969, "field 'rv'");
    view = finder.findRequiredView(source, 2131624097, "method 'ok'");
    view.setOnClickListener(
      new OkClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.rv = null;
  }
}
