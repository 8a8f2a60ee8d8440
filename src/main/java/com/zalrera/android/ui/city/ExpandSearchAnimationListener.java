/*
 * Finishes the slide that opens the search strip. When it ends, the strip is pinned to the left
 * edge of its parent, the hint and the search icon are hidden, and the search box is shown with
 * keyboard focus.
 */
package com.zalrera.android.ui.city;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

class ExpandSearchAnimationListener implements Animation.AnimationListener {
    final CityListActivity activity;

    ExpandSearchAnimationListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //清除动画
        activity.rltAnim.clearAnimation();
        // Left alignment keeps the strip where the slide left it, because the animation's
        // translation is dropped once it is cleared.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        activity.rltAnim.setLayoutParams(layoutParams);
        activity.rltSearchHint.setVisibility(View.GONE);
        activity.rltSearch.setVisibility(View.VISIBLE);
        activity.ivSearch.setVisibility(View.GONE);
        // Focus is requested only after the search box becomes visible.
        activity.requestSearchFocus();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
