/*
 * Applies a tapped coupon to the order screen when the goods total reaches the coupon's minimum
 * spend. Otherwise a toast states that minimum.
 */
package com.zalrera.android.ui.order;

import android.view.View;
import android.widget.Toast;

import com.zalrera.android.ui.coupon.bean.MyCoupon;

class CouponListItemClickListener implements View.OnClickListener {
    final CouponListAdapter adapter;
    final MyCoupon.CouponDTO coupon;

    CouponListItemClickListener(CouponListAdapter adapter, MyCoupon.CouponDTO coupon) {
        this.adapter = adapter;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View view) {
        //选中优惠券
        if (adapter.placeOrderActivity.goodsTotal >= coupon.AmountLimit) {
            // The minimum is inclusive: with AmountLimit 100, a goodsTotal of exactly 100
            // qualifies and 99 does not.
            adapter.placeOrderActivity.couponApplied = true;
            adapter.placeOrderActivity.couponDialog.dismiss();
            adapter.placeOrderActivity.tvCoupon.setText(coupon.Title);
            adapter.placeOrderActivity.tvCoupon.setVisibility(View.VISIBLE);
            adapter.placeOrderActivity.tvCouponHint.setVisibility(View.GONE);

            adapter.placeOrderActivity.couponDiscount = coupon.Amount;
            // Only one coupon is held at a time: a new one-element array replaces any earlier
            // choice before refreshPriceView recomputes the price using couponDiscount.
            adapter.placeOrderActivity.selectedCouponIds = new int[1];
            adapter.placeOrderActivity.selectedCouponIds[0] = coupon.ID;
            adapter.placeOrderActivity.refreshPriceView();
        } else {
            Toast.makeText(adapter.placeOrderActivity, "当前优惠券需要购买满" + coupon.AmountLimit + "元才可使用", Toast.LENGTH_LONG).show();
        }
    }
}
