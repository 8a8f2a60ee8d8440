/*
 * Assigns the two image views and three text views of a distribution list row to a
 * DistributionItemHolder, then nulls them on unbind. Unlike the gift box binders, it attaches no
 * click listener itself.
 */
package com.zalrera.android.ui.distribution.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class DistributionItemHolder$$ViewBinder<T extends DistributionItemHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks any of these five ids, bind throws before the remaining fields are set,
    // which leaves the holder only partly filled.
    view = finder.findRequiredView(source, R.id.distribution_item_icon, "field 'iv'");
    target.iv = finder.castView(view, R.id.distribution_item_icon, "field 'iv'");
    view = finder.findRequiredView(source, R.id.distribution_item_more, "field 'more'");
    target.more = finder.castView(view, R.id.distribution_item_more, "field 'more'");
    view = finder.findRequiredView(source, R.id.distribution_item_tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.distribution_item_tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.distribution_item_hint, "field 'hint'");
    target.hint = finder.castView(view, R.id.distribution_item_hint, "field 'hint'");
    view = finder.findRequiredView(source, R.id.distribution_item_price, "field 'price'");
    target.price = finder.castView(view, R.id.distribution_item_price, "field 'price'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.more = null;
    target.tv = null;
    target.hint = null;
    target.price = null;
  }
}
