/*
 * Connects SpecialtyActivity's view fields to its inflated layout and later detaches them. bind
 * looks up each required view by id in the source through the ButterKnife finder, casts it to the
 * field's declared type and stores it on the target. It also gives the shopping container a
 * debounced click that calls the target's intentToShoppingCart. unbind nulls the same ten fields,
 * so the activity stops referencing those views.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalrera.android.R;

/**
 * The binder writes the target's fields directly, so every bound field must be visible from this
 * package.
 */
public class SpecialtyActivity$$ViewBinder<T extends SpecialtyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind when the id is absent rather than leaving the field null,
    // and the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.lv_pull, "field 'lvPull'");
    target.lvPull = finder.castView(view, R.id.lv_pull, "field 'lvPull'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.lv_progress, "field 'lvProgress'");
    target.lvProgress = finder.castView(view, R.id.lv_progress, "field 'lvProgress'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'count'");
    target.count = finder.castView(view, R.id.tv_count, "field 'count'");
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = finder.findRequiredView(source, R.id.lv_shopping, "field 'lvShopping' and method 'intentToShoppingCart'");
    target.lvShopping = finder.castView(view, R.id.lv_shopping, "field 'lvShopping'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // opens the target screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.intentToShoppingCart();
      }
    });
    view = finder.findRequiredView(source, R.id.filter_parent, "field 'filterParent'");
    target.filterParent = finder.castView(view, R.id.filter_parent, "field 'filterParent'");
    view = finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter'");
    target.tvFilter = finder.castView(view, R.id.tv_filter, "field 'tvFilter'");
    view = finder.findRequiredView(source, R.id.iv_filter, "field 'ivFilter'");
    target.ivFilter = finder.castView(view, R.id.iv_filter, "field 'ivFilter'");
    view = finder.findRequiredView(source, R.id.ll_filter, "field 'lltFilter'");
    target.lltFilter = finder.castView(view, R.id.ll_filter, "field 'lltFilter'");
    view = finder.findRequiredView(source, R.id.tabs_category, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabs_category, "field 'tabLayout'");
  }

  /**
   * Nulls exactly the ten fields that bind assigns, in the same order.
   */
  @Override public void unbind(T target) {
    target.lvPull = null;
    target.rv = null;
    target.lvProgress = null;
    target.count = null;
    target.lvShopping = null;
    target.filterParent = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.lltFilter = null;
    target.tabLayout = null;
  }
}
