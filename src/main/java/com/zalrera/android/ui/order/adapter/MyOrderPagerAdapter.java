/*
 * Supplies five order-list pages to a ViewPager, each a MyOrderFragment built from its position,
 * and gives each page a fixed tab title.
 */
package com.zalrera.android.ui.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zalrera.android.ui.order.fragment.MyOrderFragment;

public class MyOrderPagerAdapter extends FragmentStatePagerAdapter {

	public MyOrderPagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	@Override
	public Fragment getItem(int position) {
		return MyOrderFragment.newInstance(position);
	}

	@Override
	public int getCount() {
		return 5;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String title = null;
		// Positions 0 to 4 match getCount; any other position returns a null title.
		switch (position) {
		case 0:
			title = "全部";
			break;
		case 1:
			title = "待付款";
			break;
		case 2:
			title = "待完成";
			break;
		case 3:
			title = "待评价";
			break;
		case 4:
			title = "售后";
			break;

		default:
			break;
		}
		return title;
	}


}
