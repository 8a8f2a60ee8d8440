/*
 * Fetches the user's coupons for the order screen and shows how many unused ones there are.
 * pendingCouponRequest marks a fetch that should open the coupon dialog. It ends false on every
 * outcome, and the dialog opens only when at least one unused coupon exists.
 */
package com.zalrera.android.ui.order;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.coupon.bean.MyCoupon;
import com.zalrera.base.bean.BaseBean;

class SpecialtyCouponCallBack extends RequestCallBack {
    final SpecialtyPlaceOrderActivity activity;

    SpecialtyCouponCallBack(SpecialtyPlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        //显示等待
        activity.showWaitingDialog("正在获取优惠券信息");
    }

    @Override
    public void onFinish() {
        //隐藏等待
        activity.dismissWaitingDialog();
    }

    @Override
    public void onSuccess(BaseBean response) {

        // The result is stored on the activity, where the coupon dialog and later selections can
        // read it.
        activity.coupon = (MyCoupon) response;
        if (activity.coupon.getUnuseList().size() > 0) {
            //有可用优惠券
            if (activity.pendingCouponRequest) {
                activity.pendingCouponRequest = false;
                //如果是点击领取优惠券，会在这里立即显示
                activity.showCouponDialog();
            }
            // With three unused coupons the hint reads "3张可用".
            activity.tvCouponHint.setText(activity.coupon.getUnuseList().size() + "张可用");
        } else {
            activity.pendingCouponRequest = false;
            activity.tvCouponHint.setText("0张可用");
            Toast.makeText(activity, "您当前没有优惠券", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onFailure(String msg) {
        //没有优惠券
        activity.pendingCouponRequest = false;
        Toast.makeText(activity, "您当前没有优惠券", Toast.LENGTH_LONG).show();
    }
}
