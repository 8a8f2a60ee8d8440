/*
 * Wires the views of PlaceOrderActivity's layout into its fields and click handlers, and clears
 * those fields again. bind finds each view by resource id in source through the ButterKnife
 * Finder, casts it to the field's declared type and stores it on target. Eight of the views also
 * get a click listener that calls a method on target. unbind sets the same 29 fields back to null,
 * so it belongs after bind, once the views are no longer in use.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife;

public class PlaceOrderActivity$$ViewBinder<T extends com.zalrera.android.ui.order.PlaceOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout without one of these ids makes binding
   * fail with an exception whose message includes the quoted description; no field is left
   * silently null. The single view variable is reused for every lookup, so each listener must be
   * attached right after its own lookup, before the next lookup reassigns view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624118, "field 'container'");
    // castView casts to the type of the target field. A view of the wrong class fails here with an
    // exception naming the field, not with a bare ClassCastException later.
    target.container = finder.castView(view, 2131624118, "field 'container'");
    view = finder.findRequiredView(source, 2131624487, "field 'llcCategory' and method 'selectStartDate'");
    target.llcCategory = finder.castView(view, 2131624487, "field 'llcCategory'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap on this row reaches selectStartDate only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // target is declared final so this anonymous listener can capture it; the clicked view
          // p0 is not used.
          target.selectStartDate();
        }
      });
    view = finder.findRequiredView(source, 2131624392, "field 'etName'");
    target.etName = finder.castView(view, 2131624392, "field 'etName'");
    view = finder.findRequiredView(source, 2131624090, "field 'etTel'");
    target.etTel = finder.castView(view, 2131624090, "field 'etTel'");
    view = finder.findRequiredView(source, 2131624290, "field 'etId'");
    target.etId = finder.castView(view, 2131624290, "field 'etId'");
    view = finder.findRequiredView(source, 2131624117, "field 'price'");
    target.price = finder.castView(view, 2131624117, "field 'price'");
    view = finder.findRequiredView(source, 2131624449, "field 'tvCouponPrice'");
    target.tvCouponPrice = finder.castView(view, 2131624449, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, 2131624454, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, 2131624454, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, 2131624201, "field 'note'");
    target.note = finder.castView(view, 2131624201, "field 'note'");
    view = finder.findRequiredView(source, 2131624214, "field 'num'");
    target.num = finder.castView(view, 2131624214, "field 'num'");
    view = finder.findRequiredView(source, 2131624141, "field 'title'");
    target.title = finder.castView(view, 2131624141, "field 'title'");
    view = finder.findRequiredView(source, 2131624093, "field 'etMemo'");
    target.etMemo = finder.castView(view, 2131624093, "field 'etMemo'");
    view = finder.findRequiredView(source, 2131624341, "field 'tvCouponHint'");
    target.tvCouponHint = finder.castView(view, 2131624341, "field 'tvCouponHint'");
    // This follows the same pattern as the date row: tvCoupon is both stored in its field and made
    // clickable, and a click calls onSelectedCoupon.
    view = finder.findRequiredView(source, 2131624363, "field 'tvCoupon' and method 'onSelectedCoupon'");
    target.tvCoupon = finder.castView(view, 2131624363, "field 'tvCoupon'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onSelectedCoupon();
        }
      });
    // The coupon icon is stored and also clickable; a click goes to clickCouponIcon.
    view = finder.findRequiredView(source, 2131624364, "field 'icon' and method 'clickCouponIcon'");
    target.icon = finder.castView(view, 2131624364, "field 'icon'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.clickCouponIcon();
        }
      });
    view = finder.findRequiredView(source, 2131623942, "field 'commit' and method 'placeOrder'");
    target.commit = finder.castView(view, 2131623942, "field 'commit'");
    // Debouncing here helps keep a fast double tap on the commit button from calling placeOrder
    // twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.placeOrder();
        }
      });
    view = finder.findRequiredView(source, 2131624489, "field 'tvDateHint'");
    target.tvDateHint = finder.castView(view, 2131624489, "field 'tvDateHint'");
    // startLine and giftboxLine are declared as plain View, so the found view is assigned directly
    // without castView.
    view = finder.findRequiredView(source, 2131624490, "field 'startLine'");
    target.startLine = view;
    view = finder.findRequiredView(source, 2131624362, "field 'tvCouponName'");
    target.tvCouponName = finder.castView(view, 2131624362, "field 'tvCouponName'");
    view = finder.findRequiredView(source, 2131624361, "field 'llcCoupon' and method 'clickCoupon'");
    target.llcCoupon = finder.castView(view, 2131624361, "field 'llcCoupon'");
    // Clicks anywhere on the coupon row go to clickCoupon.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.clickCoupon();
        }
      });
    view = finder.findRequiredView(source, 2131624491, "field 'giftboxLine'");
    target.giftboxLine = view;
    view = finder.findRequiredView(source, 2131624357, "field 'tvGiftboxName'");
    target.tvGiftboxName = finder.castView(view, 2131624357, "field 'tvGiftboxName'");
    view = finder.findRequiredView(source, 2131624358, "field 'tvGiftboxHint'");
    target.tvGiftboxHint = finder.castView(view, 2131624358, "field 'tvGiftboxHint'");
    view = finder.findRequiredView(source, 2131624359, "field 'tvGiftbox' and method 'onSelectedGiftBox'");
    target.tvGiftbox = finder.castView(view, 2131624359, "field 'tvGiftbox'");
    // Tapping the shown gift box name calls onSelectedGiftBox.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onSelectedGiftBox();
        }
      });
    view = finder.findRequiredView(source, 2131624360, "field 'ivGiftboxMore'");
    target.ivGiftboxMore = finder.castView(view, 2131624360, "field 'ivGiftboxMore'");
    view = finder.findRequiredView(source, 2131624356, "field 'llcGiftbox'");
    target.llcGiftbox = finder.castView(view, 2131624356, "field 'llcGiftbox'");
    view = finder.findRequiredView(source, 2131624453, "field 'tvGiftboxPrice'");
    target.tvGiftboxPrice = finder.castView(view, 2131624453, "field 'tvGiftboxPrice'");
    view = finder.findRequiredView(source, 2131624492, "field 'lltGiftboxPrice'");
    target.lltGiftboxPrice = finder.castView(view, 2131624492, "field 'lltGiftboxPrice'");
    view = finder.findRequiredView(source, 2131624484, "field 'rltOrderOperation'");
    target.rltOrderOperation = finder.castView(view, 2131624484, "field 'rltOrderOperation'");
    // The plus and sub buttons have no fields; their views are looked up only to attach listeners,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131624485, "method 'plus'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.plus();
        }
      });
    view = finder.findRequiredView(source, 2131624486, "method 'sub'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.sub();
        }
      });
  }
  /**
   * unbind clears only the field references. It nulls exactly the fields assigned in bind and
   * leaves the click listeners on the views.
   */
  @Override
  public void unbind(T target) {
    target.container = null;
    target.llcCategory = null;
    target.etName = null;
    target.etTel = null;
    target.etId = null;
    target.price = null;
    target.tvCouponPrice = null;
    target.tvRealPrice = null;
    target.note = null;
    target.num = null;
    target.title = null;
    target.etMemo = null;
    target.tvCouponHint = null;
    target.tvCoupon = null;
    target.icon = null;
    target.commit = null;
    target.tvDateHint = null;
    target.startLine = null;
    target.tvCouponName = null;
    target.llcCoupon = null;
    target.giftboxLine = null;
    target.tvGiftboxName = null;
    target.tvGiftboxHint = null;
    target.tvGiftbox = null;
    target.ivGiftboxMore = null;
    target.llcGiftbox = null;
    target.tvGiftboxPrice = null;
    target.lltGiftboxPrice = null;
    target.rltOrderOperation = null;
  }
}
