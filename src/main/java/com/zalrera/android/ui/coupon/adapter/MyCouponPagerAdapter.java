/*
 * Supplies the three coupon pages, creating a MyCouponFragment for each position and titling each
 * tab by that same position. As a state pager adapter, it may destroy pages outside the kept range
 * and keep only their saved state.
 */
package com.zalrera.android.ui.coupon.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zalrera.android.ui.coupon.fragment.MyCouponFragment;

/**
 * 我的優惠券 唔同優惠券
 */
public class MyCouponPagerAdapter extends FragmentStatePagerAdapter {

    public MyCouponPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        return MyCouponFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = "待使用";
                break;
            case 1:
                title = "已使用";
                break;
            case 2:
                title = "已过期";
                break;
            default:
                // A position outside 0 to 2 gets no title, though getCount keeps positions inside
                // that range.
                title = null;
                break;
        }
        return title;
    }
}
