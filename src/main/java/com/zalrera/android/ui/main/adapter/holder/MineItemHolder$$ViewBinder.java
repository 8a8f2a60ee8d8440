/*
 * Binds a MineItemHolder to its row layout. bind finds the icon, the more image, the label and the
 * description by resource id and casts each one to its field's type. unbind sets the four fields
 * back to null.
 */
package com.zalrera.android.ui.main.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MineItemHolder$$ViewBinder<T extends MineItemHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131623957, "field 'iv'");
    target.iv = finder.castView(view, 2131623957, "field 'iv'");
    view = finder.findRequiredView(source, 2131624257, "field 'more'");
    target.more = finder.castView(view, 2131624257, "field 'more'");
    view = finder.findRequiredView(source, 2131623977, "field 'tv'");
    target.tv = finder.castView(view, 2131623977, "field 'tv'");
    // Uses the same id that MainItemListHolder$$ViewBinder uses for description, so both row
    // layouts give their description view this id.
    view = finder.findRequiredView(source, 2131624144, "field 'descri'");
    target.descri = finder.castView(view, 2131624144, "field 'descri'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.more = null;
    target.tv = null;
    target.descri = null;
  }
}
