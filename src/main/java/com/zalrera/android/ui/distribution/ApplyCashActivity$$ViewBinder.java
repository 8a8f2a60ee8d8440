/*
 * Wires ApplyCashActivity to its layout: bind looks up each id in source, stores the two TextViews
 * on the target and puts click listeners on the apply and log buttons, and unbind undoes the field
 * part.
 */
package com.zalrera.android.ui.distribution;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

/**
 * Binds the amount and account views and the two buttons of ApplyCashActivity.
 */
public class ApplyCashActivity$$ViewBinder<T extends ApplyCashActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field or method from
    // the description string, so a renamed id fails at bind time.
    view = finder.findRequiredView(source, R.id.apply_cash_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.apply_cash_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.apply_cash_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.apply_cash_account, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.apply_cash_btn, "method 'cash'");
    view.setOnClickListener(new ApplyCashClickListener(this, target));
    view = finder.findRequiredView(source, R.id.apply_cash_log, "method 'log'");
    view.setOnClickListener(new ApplyLogClickListener(this, target));
  }

  /**
   * Only the two fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvAmount = null;
    target.tvAccount = null;
  }
}
