/*
 * Feeds the coupon response to MyCouponFragment's adapter on success and stops the refresh
 * indicator in onFinish.
 */
package com.zalrera.android.ui.coupon.fragment;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.coupon.bean.MyCoupon;
import com.zalrera.base.bean.BaseBean;

class CouponCallBack extends RequestCallBack {
        final MyCouponFragment fragment;

        CouponCallBack(MyCouponFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFinish() {
            // refreshLayout becomes null after the view binder's unbind, so a late finish must not
            // touch it.
            if (fragment.refreshLayout != null && fragment.refreshLayout.isRefreshing()) {
                fragment.refreshLayout.refreshComplete();
            }
        }

        @Override
        public void onSuccess(BaseBean baseBean) {
            MyCoupon bean = (MyCoupon) baseBean;
            fragment.adapter.addData(bean);
        }
    }
