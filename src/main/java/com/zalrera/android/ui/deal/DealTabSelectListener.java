/*
 * Forwards TabLayout selection changes to DealActivity.updateTabState, passing true for the newly
 * selected tab and false for the tab losing selection; reselecting the current tab does nothing.
 */
package com.zalrera.android.ui.deal;

import android.support.design.widget.TabLayout;

/*package*/
class DealTabSelectListener implements TabLayout.OnTabSelectedListener {
    /**
     * DealTabSelectListener类的外部类
     */
    final DealActivity activity;

    /**
     * 构造方法
     *
     * @param activity 外部类
     */
    DealTabSelectListener(DealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.updateTabState(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabState(tab, false);
    }
}
