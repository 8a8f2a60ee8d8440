/*
 * Binds a PlaceScoreOrderActivity: each required view is found by numeric id and cast into its
 * field. These cover the address container, product list, remark input, total, pay button and pay
 * bar, and unbind nulls all six.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife;

public class PlaceScoreOrderActivity$$ViewBinder<T extends com.zalrera.android.ui.order.PlaceScoreOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624448, "field 'fltAddressContainer'");
    target.fltAddressContainer = finder.castView(view, 2131624448, "field 'fltAddressContainer'");
    view = finder.findRequiredView(source, 2131624368, "field 'lltCommodityContainer'");
    target.lltCommodityContainer = finder.castView(view, 2131624368, "field 'lltCommodityContainer'");
    view = finder.findRequiredView(source, 2131624290, "field 'etContent'");
    target.etContent = finder.castView(view, 2131624290, "field 'etContent'");
    view = finder.findRequiredView(source, 2131624481, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, 2131624481, "field 'tvTotal'");
    // The pay view is both a field and a click target: the same view is cast into tvOrderPay and
    // given a ScoreOrderPayClickListener. unbind clears the field but leaves the listener on the
    // view.
    view = finder.findRequiredView(source, 2131624462, "field 'tvOrderPay' and method 'onClickPay'");
    target.tvOrderPay = finder.castView(view, 2131624462, "field 'tvOrderPay'");
    view.setOnClickListener(
      new ScoreOrderPayClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624459, "field 'lltPay'");
    target.lltPay = finder.castView(view, 2131624459, "field 'lltPay'");
  }

  @Override public void unbind(T target) {
    target.fltAddressContainer = null;
    target.lltCommodityContainer = null;
    target.etContent = null;
    target.tvTotal = null;
    target.tvOrderPay = null;
    target.lltPay = null;
  }
}
