package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the specialty order screen's views to the activity's fields, wires its click handlers, and
 * clears those fields again in unbind. Each lookup uses findRequiredView, which throws when the id
 * is absent from the source. castView then assigns the view to the field's declared type. The
 * quoted text only names the field or method for that error message. Every click goes through
 * DebouncingOnClickListener, which ignores a further tap until the previous one's re-enable step
 * has run.
 */
public class SpecialtyPlaceOrderActivity$$ViewBinder<T extends com.zalrera.android.ui.order.SpecialtyPlaceOrderActivity> implements ViewBinder<T> { @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup and cast pair fills one field. The lookups do not depend on one another, so
    // their order does not change the result.
    view = finder.findRequiredView(source, 2131623969, "field 'rv'");
    target.rv = finder.castView(view, 2131623969, "field 'rv'");
    view = finder.findRequiredView(source, 2131623963, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131623963, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131624118, "field 'mContainer'");
    target.mContainer = finder.castView(view, 2131624118, "field 'mContainer'");
    // This view is both a field and a click target. The same lookup result is cast into the field
    // and then receives the listener calling clickCouponIcon.
    view = finder.findRequiredView(source, 2131624364, "field 'icon' and method 'clickCouponIcon'");
    target.icon = finder.castView(view, 2131624364, "field 'icon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.clickCouponIcon();
      }
    });
    view = finder.findRequiredView(source, 2131624341, "field 'tvCouponHint'");
    target.tvCouponHint = finder.castView(view, 2131624341, "field 'tvCouponHint'");
    // As with the icon, tvCoupon is both stored and wired, here to onSelectedCoupon, which drops
    // any applied coupon.
    view = finder.findRequiredView(source, 2131624363, "field 'tvCoupon' and method 'onSelectedCoupon'");
    target.tvCoupon = finder.castView(view, 2131624363, "field 'tvCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onSelectedCoupon();
      }
    });
    view = finder.findRequiredView(source, 2131624483, "field 'tvPostage'");
    target.tvPostage = finder.castView(view, 2131624483, "field 'tvPostage'");
    view = finder.findRequiredView(source, 2131624117, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, 2131624117, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131624449, "field 'tvCouponPrice'");
    target.tvCouponPrice = finder.castView(view, 2131624449, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, 2131624454, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, 2131624454, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, 2131624290, "field 'etContent'");
    target.etContent = finder.castView(view, 2131624290, "field 'etContent'");
    view = finder.findRequiredView(source, 2131624482, "field 'tvTotalCount'");
    target.tvTotalCount = finder.castView(view, 2131624482, "field 'tvTotalCount'");
    // The submit button gets its placeOrder listener at bind time. It still starts disabled
    // because initViews turns it off.
    view = finder.findRequiredView(source, 2131623942, "field 'btn' and method 'placeOrder'");
    target.btn = finder.castView(view, 2131623942, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.placeOrder();
      }
    });
    // This view is looked up only to attach showCoupon. No field is set for it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, 2131624361, "method 'showCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.showCoupon();
      }
    });
  }

  /**
   * Nulls each of the thirteen fields that bind assigned, dropping the activity's view references.
   * The listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.rv = null;
    target.progressBar = null;
    target.mContainer = null;
    target.icon = null;
    target.tvCouponHint = null;
    target.tvCoupon = null;
    target.tvPostage = null;
    target.tvPrice = null;
    target.tvCouponPrice = null;
    target.tvRealPrice = null;
    target.etContent = null;
    target.tvTotalCount = null;
    target.btn = null;
  }
}
