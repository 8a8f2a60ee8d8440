/*
 * Looks up each view of the order detail screen by resource id in the given source and stores it
 * on the activity, cast to the field's type. unbind sets the same fields back to null. bind and
 * unbind both list the same 21 fields, so a field added to one list must be added to the other.
 * Each lookup passes a text that describes the field, and the finder uses it in the exception it
 * raises when a view is missing or has the wrong type.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

/**
 * T is bounded by OrderDetailActivity so this class can assign the activity's fields directly.
 * That works only because the fields are package-private and this class is in the same package.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  /**
   * Each lookup throws at bind time if the id is absent from source, so no bound field is left
   * null after a successful bind.
   */
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // Reused for every lookup. It only carries the untyped view from findRequiredView to castView.
    View view;
    // The pattern repeated below has two steps: find the view or fail, then cast it to the field's
    // declared type. A layout holding a different widget type fails here, not later when the
    // activity first uses the field.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.flt_address_container, "field 'fltAddressContainer'");
    target.fltAddressContainer = finder.castView(view, R.id.flt_address_container, "field 'fltAddressContainer'");
    view = finder.findRequiredView(source, R.id.llt_commodity_container, "field 'lltCommodityContainer'");
    target.lltCommodityContainer = finder.castView(view, R.id.llt_commodity_container, "field 'lltCommodityContainer'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    target.tvCouponPrice = finder.castView(view, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, R.id.tv_real_price, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, R.id.tv_real_price, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_postage_price, "field 'tvPostagePrice'");
    target.tvPostagePrice = finder.castView(view, R.id.tv_postage_price, "field 'tvPostagePrice'");
    view = finder.findRequiredView(source, R.id.tv_remaining_time, "field 'tvRemainingTime'");
    target.tvRemainingTime = finder.castView(view, R.id.tv_remaining_time, "field 'tvRemainingTime'");
    view = finder.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel'");
    target.tvOrderCancel = finder.castView(view, R.id.tv_order_cancel, "field 'tvOrderCancel'");
    view = finder.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay'");
    target.tvOrderPay = finder.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'");
    view = finder.findRequiredView(source, R.id.llt_pay, "field 'lltPay'");
    target.lltPay = finder.castView(view, R.id.llt_pay, "field 'lltPay'");
    view = finder.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics'");
    target.tvLogistics = finder.castView(view, R.id.tv_logistics, "field 'tvLogistics'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.llt_paid, "field 'lltPaid'");
    target.lltPaid = finder.castView(view, R.id.llt_paid, "field 'lltPaid'");
    view = finder.findRequiredView(source, R.id.llt_postage, "field 'lltPostage'");
    target.lltPostage = finder.castView(view, R.id.llt_postage, "field 'lltPostage'");
    view = finder.findRequiredView(source, R.id.llt_gift_box, "field 'lltGiftBox'");
    target.lltGiftBox = finder.castView(view, R.id.llt_gift_box, "field 'lltGiftBox'");
    view = finder.findRequiredView(source, R.id.tv_gift_box_price, "field 'tvGiftBoxPrice'");
    target.tvGiftBoxPrice = finder.castView(view, R.id.tv_gift_box_price, "field 'tvGiftBoxPrice'");
    view = finder.findRequiredView(source, R.id.tv_gift_box_hint, "field 'tvGiftBoxHint'");
    target.tvGiftBoxHint = finder.castView(view, R.id.tv_gift_box_hint, "field 'tvGiftBoxHint'");
  }

  /**
   * Clears every view reference so the activity stops holding views after unbinding. The views
   * themselves are not changed.
   */
  @Override
  public void unbind(T target) {
    target.ivLogo = null;
    target.tvOrderNumber = null;
    target.fltAddressContainer = null;
    target.lltCommodityContainer = null;
    target.tvPrice = null;
    target.tvCouponPrice = null;
    target.tvRealPrice = null;
    target.tvOrderTime = null;
    target.tvTitle = null;
    target.tvPostagePrice = null;
    target.tvRemainingTime = null;
    target.tvOrderCancel = null;
    target.tvOrderPay = null;
    target.lltPay = null;
    target.tvLogistics = null;
    target.tvComment = null;
    target.lltPaid = null;
    target.lltPostage = null;
    target.lltGiftBox = null;
    target.tvGiftBoxPrice = null;
    target.tvGiftBoxHint = null;
  }
}
