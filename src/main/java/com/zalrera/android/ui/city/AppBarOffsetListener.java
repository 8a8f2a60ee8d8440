/*
 * Keeps the letter side bar and the search strip in step with the collapsing app bar. On each
 * offset change it rebuilds the side bar's top margin from the activity's base offset, and it
 * swaps the filter strip's shadow and the app bar elevation. The layout params object is created
 * once and then reused on the activity.
 */
package com.zalrera.android.ui.city;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;

import com.zalrera.android.R;
import com.zalrera.android.util.Dimens;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final CityListActivity activity;

    AppBarOffsetListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (activity.sideBarLayoutParams == null) {
            activity.sideBarLayoutParams = new CoordinatorLayout.LayoutParams(Dimens.dp2px(30.0F), -1);
        }
        activity.sideBarLayoutParams.gravity = 21;
        // The offset i is zero when the app bar is fully expanded and negative while it collapses.
        // With sideBarTopOffset at 140dp and i = -100, the top margin is 140dp minus 100 px, so
        // the side bar moves up together with the bar.
        activity.sideBarLayoutParams.setMargins(0, activity.sideBarTopOffset + i, 0, 0);
        activity.lltSidebar.setLayoutParams(activity.sideBarLayoutParams);
        // Any collapse at all switches the strip to the top shadow and raises the bar. Only a
        // fully expanded bar gets the bottom shadow and zero elevation.
        if (i < 0) {
            activity.fltFilter.setBackgroundResource(R.drawable.shadow_top);
            activity.setAppBarElevation(20);
        } else {
            activity.fltFilter.setBackgroundResource(R.drawable.shadow_bottom);
            activity.setAppBarElevation(0);
        }
    }
}
