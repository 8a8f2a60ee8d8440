/*
 * Passes tab changes to TicketActivity.updateTabView. It sends true for the tab being selected and
 * false for the tab being left.
 */
package com.zalrera.android.ui.travel;

import android.support.design.widget.TabLayout;

class TicketTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final TicketActivity activity;

    TicketTabSelectedListener(TicketActivity activity) {
        this.activity = activity;
    }

    /**
     * Tapping the tab that is already selected does nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.updateTabView(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabView(tab, false);
    }
}
