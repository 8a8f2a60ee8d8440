/*
 * Butter Knife binder for ShoppingCartActivity: bind finds each required view by id in the source,
 * casts it into the matching target field, and gives the pay button a click listener that calls
 * target.pay; unbind clears the four fields.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalrera.android.R;

public class ShoppingCartActivity$$ViewBinder<T extends ShoppingCartActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.lv_progress, "field 'lvProgress'");
    target.lvProgress = finder.castView(view, R.id.lv_progress, "field 'lvProgress'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // The description names both the field and the pay method, since this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'pay'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    // Butter Knife's debouncing listener keeps rapid repeated taps from each reaching pay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rv = null;
    target.lvProgress = null;
    target.tvPrice = null;
    target.btnPay = null;
  }
}
