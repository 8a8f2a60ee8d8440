/*
 * On bind, finds the tab and vp views by id in the activity's layout and assigns them to its
 * fields, failing if either id is missing. Unbind sets both fields back to null.
 */
package com.zalrera.android.ui.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.zalrera.android.R;

public class MyCouponActivity$$ViewBinder<T extends MyCouponActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
  }

  @Override
  public void unbind(T target) {
    target.tab = null;
    target.vp = null;
  }
}
