/*
 * ButterKnife ViewBinder that fills a MyCollectListHolder's view fields from a row view and clears
 * them again on unbind.
 */
package com.zalrera.android.ui.collect.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyCollectListHolder$$ViewBinder<T extends MyCollectListHolder> implements ViewBinder<T> {
  /**
   * Each field is looked up by id in the source view and cast to the field's type;
   * findRequiredView throws when the layout lacks that id, so the layout must contain all six
   * views.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624402, "field 'iv'");
    target.iv = finder.castView(view, 2131624402, "field 'iv'");
    view = finder.findRequiredView(source, 2131624141, "field 'title'");
    target.title = finder.castView(view, 2131624141, "field 'title'");
    view = finder.findRequiredView(source, 2131624163, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, 2131624163, "field 'tvLabel'");
    view = finder.findRequiredView(source, 2131624178, "field 'size'");
    target.size = finder.castView(view, 2131624178, "field 'size'");
    view = finder.findRequiredView(source, 2131624144, "field 'description'");
    target.description = finder.castView(view, 2131624144, "field 'description'");
    view = finder.findRequiredView(source, 2131624107, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, 2131624107, "field 'tvCancel'");
  }

  /**
   * Drops every view reference held by the target, after which the fields are null until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.iv = null;
    target.title = null;
    target.tvLabel = null;
    target.size = null;
    target.description = null;
    target.tvCancel = null;
  }
}
