/*
 * Connects the filter row and tab strip of a ScoreShopNavHolder. bind looks up the filter label,
 * filter icon, filter container, TabLayout and outer filter container by id and stores each on the
 * holder, and unbind clears them. Every lookup is required, so the inflated layout must contain
 * all five ids with matching view types.
 */
package com.zalrera.android.ui.score.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class ScoreShopNavHolder$$ViewBinder<T extends com.zalrera.android.ui.score.adapter.holder.ScoreShopNavHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvFilter, "field 'tvFilter'");
    target.tvFilter = finder.castView(view, R.id.tvFilter, "field 'tvFilter'");
    view = finder.findRequiredView(source, R.id.ivFilter, "field 'ivFilter'");
    target.ivFilter = finder.castView(view, R.id.ivFilter, "field 'ivFilter'");
    view = finder.findRequiredView(source, R.id.lltFilter, "field 'lltFilter'");
    target.lltFilter = finder.castView(view, R.id.lltFilter, "field 'lltFilter'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    // lltFilterParent is bound last, so if any earlier id is missing this field stays unassigned.
    view = finder.findRequiredView(source, R.id.lltFilterParent, "field 'lltFilterParent'");
    target.lltFilterParent = finder.castView(view, R.id.lltFilterParent, "field 'lltFilterParent'");
  }

  @Override
  public void unbind(T target) {
    target.tvFilter = null;
    target.ivFilter = null;
    target.lltFilter = null;
    target.tabLayout = null;
    target.lltFilterParent = null;
  }
}
