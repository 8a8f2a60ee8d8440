/*
 * Runnable posted by MyCouponFragment.initData that starts the refresh layout's refresh from code,
 * without a user pull.
 */
package com.zalrera.android.ui.coupon.fragment;

class AutoRefreshTask implements Runnable {

        final MyCouponFragment fragment;

        AutoRefreshTask(MyCouponFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            fragment.refreshLayout.autoRefresh(true);
        }
    }
