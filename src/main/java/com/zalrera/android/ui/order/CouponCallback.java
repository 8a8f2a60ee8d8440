/*
 * Loads the coupon list for the place-order screen, showing a waiting dialog from start to finish,
 * and stores the result as activity.coupon. The count of unused coupons goes into the coupon hint.
 */
package com.zalrera.android.ui.order;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.coupon.bean.MyCoupon;
import com.zalrera.base.bean.BaseBean;

class CouponCallback extends RequestCallBack {

    final PlaceOrderActivity activity;

    CouponCallback(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog("正在获取优惠券信息");
    }

    @Override
    public void onSuccess(BaseBean bean) {

        activity.coupon = (MyCoupon) bean;

        if (activity.coupon.getUnuseList().size() > 0) {
            // priceChanged is a one-shot flag. It is cleared before the dialog opens, so the
            // picker pops up once each time the flag has been set.
            if (activity.priceChanged) {
                activity.priceChanged = false;
                activity.showCouponDialog();
            }
            activity.tvCouponHint.setText(activity.coupon.getUnuseList().size() + "张可用");
        } else {
            // With no unused coupons, the hint shows zero and a long toast tells the user.
            activity.tvCouponHint.setText("0张可用");
            Toast.makeText(activity, "您当前没有优惠券", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }
}
