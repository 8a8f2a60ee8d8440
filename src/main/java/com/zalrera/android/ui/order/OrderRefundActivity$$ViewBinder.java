/*
 * Fills the view fields of an OrderRefundActivity from a source and wires up its two buttons. bind
 * goes through eleven fields in turn. For each one it does a findRequiredView lookup with a
 * numeric id, then casts the result to the field's type, and the description string names the
 * field so a failed lookup or cast can say which one broke. The cancel and apply-refund views also
 * get click listeners. unbind nulls the same eleven fields, so the target keeps no views
 * afterwards.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderRefundActivity$$ViewBinder<T extends OrderRefundActivity> implements ViewBinder<T> {
  /**
   * Each field uses the same id for both findRequiredView and castView. The shared local view
   * holds the lookup result only until the next field overwrites it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624212, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, 2131624212, "field 'tvMoney'");
    view = finder.findRequiredView(source, 2131624475, "field 'spinner'");
    target.spinner = finder.castView(view, 2131624475, "field 'spinner'");
    view = finder.findRequiredView(source, 2131624290, "field 'etContent'");
    target.etContent = finder.castView(view, 2131624290, "field 'etContent'");
    view = finder.findRequiredView(source, 2131624107, "field 'tvCancel' and method 'onCancelOnclick'");
    target.tvCancel = finder.castView(view, 2131624107, "field 'tvCancel'");
    // The listener is set on the view just found, before view is reused for the next lookup. It is
    // built from this binder and the target, and the description names onCancelOnclick as the
    // method tied to this click.
    view.setOnClickListener(new CancelRefundClickListener(this, target));
    view = finder.findRequiredView(source, 2131624476, "field 'tvApplyRefund' and method 'onRefundOnclick'");
    target.tvApplyRefund = finder.castView(view, 2131624476, "field 'tvApplyRefund'");
    // The same pattern as the cancel view, and this description names onRefundOnclick.
    view.setOnClickListener(new SubmitRefundClickListener(this, target));
    view = finder.findRequiredView(source, 2131624459, "field 'lltPay'");
    target.lltPay = finder.castView(view, 2131624459, "field 'lltPay'");
    view = finder.findRequiredView(source, 2131624289, "field 'fltContent'");
    target.fltContent = finder.castView(view, 2131624289, "field 'fltContent'");
    view = finder.findRequiredView(source, 2131624473, "field 'tvRefundHint'");
    target.tvRefundHint = finder.castView(view, 2131624473, "field 'tvRefundHint'");
    view = finder.findRequiredView(source, 2131624474, "field 'lltReason'");
    target.lltReason = finder.castView(view, 2131624474, "field 'lltReason'");
    view = finder.findRequiredView(source, 2131624199, "field 'tvResult'");
    target.tvResult = finder.castView(view, 2131624199, "field 'tvResult'");
    view = finder.findRequiredView(source, 2131624292, "field 'lltResult'");
    target.lltResult = finder.castView(view, 2131624292, "field 'lltResult'");
  }

  @Override public void unbind(T target) {
    target.tvMoney = null;
    target.spinner = null;
    target.etContent = null;
    target.tvCancel = null;
    target.tvApplyRefund = null;
    target.lltPay = null;
    target.fltContent = null;
    target.tvRefundHint = null;
    target.lltReason = null;
    target.tvResult = null;
    target.lltResult = null;
  }
}
