/*
 * Wires the pay-order screen's views to a PayOrderActivity. bind looks up each required view by
 * its numeric id, casts it into the matching target field, and attaches click listeners for the
 * two payment choices. unbind clears the four view fields so the target no longer holds them.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife;

public class PayOrderActivity$$ViewBinder<T extends com.zalrera.android.ui.order.PayOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624154, "field 'priceTwo'");
    target.priceTwo = finder.castView(view, 2131624154, "field 'priceTwo'");
    view = finder.findRequiredView(source, 2131624157, "field 'ivOne'");
    target.ivOne = finder.castView(view, 2131624157, "field 'ivOne'");
    view = finder.findRequiredView(source, 2131624158, "field 'ivTwo'");
    target.ivTwo = finder.castView(view, 2131624158, "field 'ivTwo'");
    view = finder.findRequiredView(source, 2131624472, "field 'hotelPrivilege'");
    target.hotelPrivilege = finder.castView(view, 2131624472, "field 'hotelPrivilege'");
    // These two views are looked up only to attach listeners, so they get no field and unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, 2131624100, "method 'selectAlipay'");
    view.setOnClickListener(
      new AlipayClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624101, "method 'selectWechatPay'");
    view.setOnClickListener(
      new WechatPayClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.priceTwo = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.hotelPrivilege = null;
  }
}
