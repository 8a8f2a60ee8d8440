/*
 * Shows three coupon pages under a tab strip, with each page supplied by MyCouponPagerAdapter.
 */
package com.zalrera.android.ui.coupon;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.ui.coupon.adapter.MyCouponPagerAdapter;

/**
 * 我的优惠券页面
 */
public class MyCouponActivity extends BaseActivity {

    @Bind(R.id.tab)
    TabLayout tab;

    @Bind(R.id.vp)
    ViewPager vp;

    private MyCouponPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initViews() {
        getToolbarTitle().setText("我的优惠券");
        pagerAdapter = new MyCouponPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not rebuild them.
        vp.setOffscreenPageLimit(2);
        tab.setTabsFromPagerAdapter(pagerAdapter);
        tab.setupWithViewPager(vp);
        // An optional int extra named page picks the starting tab. Without extras the pager stays
        // on page 0, and a missing key also reads as 0.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            vp.setCurrentItem(bundle.getInt("page"), true);
        }
    }

    @Override
    protected void initListeners() {

    }
}
