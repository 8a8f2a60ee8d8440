/*
 * Forwards category tab changes to the specialty screen, passing true when a tab becomes selected
 * and false when it loses selection.
 */
package com.zalrera.android.ui.specialty;

import android.support.design.widget.TabLayout;

class SpecialtyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final SpecialtyActivity activity;

    SpecialtyTabSelectedListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.onCategoryTabSelected(tab, true);
    }

    public void onTabUnselected(TabLayout.Tab tab) {
        this.activity.onCategoryTabSelected(tab, false);
    }

    /**
     * Tapping the tab that is already selected does nothing.
     */
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
