/*
 * Connects a MainItemListHolder to the views of its item layout. bind looks up five required views
 * by resource id, casts each one to its field's type and stores it on the holder. unbind clears
 * those same five fields.
 */
package com.zalrera.android.ui.main.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MainItemListHolder$$ViewBinder<T extends MainItemListHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted field
    // name labels that error; castView fails the same way when the view's type does not match the
    // field.
    view = finder.findRequiredView(source, 2131623957, "field 'iv'");
    target.iv = finder.castView(view, 2131623957, "field 'iv'");
    view = finder.findRequiredView(source, 2131624141, "field 'title'");
    target.title = finder.castView(view, 2131624141, "field 'title'");
    view = finder.findRequiredView(source, 2131624144, "field 'description'");
    target.description = finder.castView(view, 2131624144, "field 'description'");
    view = finder.findRequiredView(source, 2131624117, "field 'originalPrice'");
    target.originalPrice = finder.castView(view, 2131624117, "field 'originalPrice'");
    view = finder.findRequiredView(source, 2131624411, "field 'price'");
    target.price = finder.castView(view, 2131624411, "field 'price'");
  }

  /**
   * Dropping these references lets the item's views be released even though the holder object
   * stays alive.
   */
  @Override public void unbind(T target) {
    target.iv = null;
    target.title = null;
    target.description = null;
    target.originalPrice = null;
    target.price = null;
  }
}
