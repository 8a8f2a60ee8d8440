/*
 * Finishes the slide that collapses the search strip. The search icon reappears as the slide
 * starts, and when it ends the strip is moved back to the center of its parent.
 */
package com.zalrera.android.ui.city;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

class CollapseSearchAnimationListener implements Animation.AnimationListener {
    final CityListActivity activity;

    CollapseSearchAnimationListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.ivSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //清除动画
        activity.rltAnim.clearAnimation();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Centering through layout params makes the position set by the animation permanent once
        // the animation is cleared.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.rltAnim.setLayoutParams(layoutParams);
        activity.rltSearchHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
