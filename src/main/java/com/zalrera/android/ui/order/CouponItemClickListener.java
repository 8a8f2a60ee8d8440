/*
 * Applies a tapped coupon only when the order price is above the coupon's threshold. If it is, it
 * posts a CouponEvent on the default EventBus and closes the activity's dialog.
 */
package com.zalrera.android.ui.order;

import android.view.View;
import android.widget.Toast;

import com.zalrera.android.ui.coupon.bean.MyCoupon;
import com.zalrera.android.ui.coupon.event.CouponEvent;

import de.greenrobot.event.EventBus;

class CouponItemClickListener implements View.OnClickListener {
  final CouponAdapter adapter;
  final MyCoupon.CouponDTO dto;

  CouponItemClickListener(CouponAdapter adapter, MyCoupon.CouponDTO dto) {
    this.adapter = adapter;
    this.dto = dto;
  }

  @Override public void onClick(View v) {
    // realPriceText is parsed as a double and compared strictly. With a price of "100" and an
    // AmountLimit of 100, the coupon is refused with a toast, while "100.5" accepts it. Text that
    // is not numeric throws NumberFormatException.
    if (Double.valueOf(adapter.activity.realPriceText)>dto.AmountLimit) {
      EventBus.getDefault().post(new CouponEvent(dto));
      adapter.activity.dialog.dismiss();
    }else{
      Toast.makeText(adapter.activity,"当前优惠券需要购买满"+dto.AmountLimit+"元才可使用", Toast.LENGTH_LONG).show();
    }
  }
}
