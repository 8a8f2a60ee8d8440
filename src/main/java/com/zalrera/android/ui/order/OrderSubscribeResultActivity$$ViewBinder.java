/*
 * Copies fourteen views from a source into an OrderSubscribeResultActivity's fields, and clears
 * them again. bind finds each id with findRequiredView and casts it with castView to the field's
 * declared type, failing with the quoted field name when a view is missing or mistyped. The coupon
 * view is the only one that also gets a listener: a CouponClickListener holding the target. The
 * description passed for that view names the onClickCoupon method as well as the field. unbind
 * sets the same fourteen fields back to null.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderSubscribeResultActivity$$ViewBinder<T extends OrderSubscribeResultActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624463, "field 'ivResult'");
    target.ivResult = finder.castView(view, 2131624463, "field 'ivResult'");
    view = finder.findRequiredView(source, 2131624199, "field 'tvResult'");
    target.tvResult = finder.castView(view, 2131624199, "field 'tvResult'");
    view = finder.findRequiredView(source, 2131624465, "field 'tvHotelName'");
    target.tvHotelName = finder.castView(view, 2131624465, "field 'tvHotelName'");
    view = finder.findRequiredView(source, 2131624466, "field 'tvHotelTime'");
    target.tvHotelTime = finder.castView(view, 2131624466, "field 'tvHotelTime'");
    view = finder.findRequiredView(source, 2131624467, "field 'tvHotelSize'");
    target.tvHotelSize = finder.castView(view, 2131624467, "field 'tvHotelSize'");
    view = finder.findRequiredView(source, 2131624200, "field 'tvHint'");
    target.tvHint = finder.castView(view, 2131624200, "field 'tvHint'");
    // The listener is attached to the found view right after the cast, so it is in place as soon
    // as bind gets past this view.
    view = finder.findRequiredView(source, 2131624363, "field 'tvCoupon' and method 'onClickCoupon'");
    target.tvCoupon = finder.castView(view, 2131624363, "field 'tvCoupon'");
    view.setOnClickListener(new CouponClickListener(this, target));
    view = finder.findRequiredView(source, 2131624468, "field 'tvHotelGuest'");
    target.tvHotelGuest = finder.castView(view, 2131624468, "field 'tvHotelGuest'");
    view = finder.findRequiredView(source, 2131624469, "field 'tvHotelGuestPhone'");
    target.tvHotelGuestPhone = finder.castView(view, 2131624469, "field 'tvHotelGuestPhone'");
    view = finder.findRequiredView(source, 2131624470, "field 'tvMyOrderHint'");
    target.tvMyOrderHint = finder.castView(view, 2131624470, "field 'tvMyOrderHint'");
    view = finder.findRequiredView(source, 2131624471, "field 'tvMyOrder'");
    target.tvMyOrder = finder.castView(view, 2131624471, "field 'tvMyOrder'");
    view = finder.findRequiredView(source, 2131624328, "field 'lltContainer'");
    target.lltContainer = finder.castView(view, 2131624328, "field 'lltContainer'");
    view = finder.findRequiredView(source, 2131624464, "field 'lltOrderDetail'");
    target.lltOrderDetail = finder.castView(view, 2131624464, "field 'lltOrderDetail'");
    view = finder.findRequiredView(source, 2131624370, "field 'slider'");
    target.slider = finder.castView(view, 2131624370, "field 'slider'");
  }

  /**
   * Listeners set during bind are not removed here; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.ivResult = null;
    target.tvResult = null;
    target.tvHotelName = null;
    target.tvHotelTime = null;
    target.tvHotelSize = null;
    target.tvHint = null;
    target.tvCoupon = null;
    target.tvHotelGuest = null;
    target.tvHotelGuestPhone = null;
    target.tvMyOrderHint = null;
    target.tvMyOrder = null;
    target.lltContainer = null;
    target.lltOrderDetail = null;
    target.slider = null;
  }
}
