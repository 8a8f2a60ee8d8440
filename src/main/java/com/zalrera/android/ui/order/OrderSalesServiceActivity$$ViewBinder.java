/*
 * Copies views from a source into the eleven view fields of an OrderSalesServiceActivity, and
 * clears them again. bind looks up each id with ButterKnife's findRequiredView, and castView
 * converts the view to the field's declared type. The quoted text names the field in the error
 * ButterKnife raises when a view is absent or of the wrong type. unbind sets the same eleven
 * fields to null, and they read null until bind runs again.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderSalesServiceActivity$$ViewBinder<T extends OrderSalesServiceActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so bind stops at the first id the source lacks, and the fields after
   * it stay unset.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131623957, "field 'iv'");
    target.iv = finder.castView(view, 2131623957, "field 'iv'");
    view = finder.findRequiredView(source, 2131624149, "field 'tvTitleOne'");
    target.tvTitleOne = finder.castView(view, 2131624149, "field 'tvTitleOne'");
    view = finder.findRequiredView(source, 2131624155, "field 'tvTitleTwo'");
    target.tvTitleTwo = finder.castView(view, 2131624155, "field 'tvTitleTwo'");
    view = finder.findRequiredView(source, 2131624117, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, 2131624117, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131624141, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131624141, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131623969, "field 'rv'");
    target.rv = finder.castView(view, 2131623969, "field 'rv'");
    view = finder.findRequiredView(source, 2131624144, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, 2131624144, "field 'tvDescription'");
    view = finder.findRequiredView(source, 2131624478, "field 'tvServiceHint'");
    target.tvServiceHint = finder.castView(view, 2131624478, "field 'tvServiceHint'");
    view = finder.findRequiredView(source, 2131624479, "field 'tvCall'");
    target.tvCall = finder.castView(view, 2131624479, "field 'tvCall'");
    view = finder.findRequiredView(source, 2131624480, "field 'btnCallService'");
    target.btnCallService = finder.castView(view, 2131624480, "field 'btnCallService'");
    view = finder.findRequiredView(source, 2131624477, "field 'lltService'");
    target.lltService = finder.castView(view, 2131624477, "field 'lltService'");
  }

  /**
   * Only the field references are cleared here; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.iv = null;
    target.tvTitleOne = null;
    target.tvTitleTwo = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.rv = null;
    target.tvDescription = null;
    target.tvServiceHint = null;
    target.tvCall = null;
    target.btnCallService = null;
    target.lltService = null;
  }
}
