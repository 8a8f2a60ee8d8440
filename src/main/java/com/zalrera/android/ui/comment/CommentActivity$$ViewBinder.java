/*
 * ButterKnife ViewBinder that fills CommentActivity's pull layout, list and progress fields from
 * the activity's views and clears them on unbind.
 */
package com.zalrera.android.ui.comment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ViewBinder<T> {
  /**
   * Each lookup is required, so the layout must contain all three ids or bind throws.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131623961, "field 'lvPull'");
    target.lvPull = finder.castView(view, 2131623961, "field 'lvPull'");
    view = finder.findRequiredView(source, 2131623969, "field 'rv'");
    target.rv = finder.castView(view, 2131623969, "field 'rv'");
    view = finder.findRequiredView(source, 2131623960, "field 'lvProgress'");
    target.lvProgress = finder.castView(view, 2131623960, "field 'lvProgress'");
  }

  @Override public void unbind(T target) {
    target.lvPull = null;
    target.rv = null;
    target.lvProgress = null;
  }
}
