/*
 * Fills ItemTitleHolder's title field from the view with id count when bind runs, and sets it back
 * to null in unbind. bind must run before title is used.
 */
package com.zalrera.android.ui.deal.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class ItemTitleHolder$$ViewBinder<T extends ItemTitleHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.count, "field 'title'");
    target.title = finder.castView(view, R.id.count, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
