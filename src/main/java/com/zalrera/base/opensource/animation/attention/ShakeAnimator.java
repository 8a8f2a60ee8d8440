package com.zalrera.base.opensource.animation.attention;

import android.animation.ObjectAnimator;
import android.view.View;

import com.zalrera.base.opensource.animation.BaseViewAnimator;

// Stands in for the app's shake animation: the view shakes sideways, less and less.
public class ShakeAnimator extends BaseViewAnimator {

    @Override
    public void prepare(View target) {
        float d = target.getResources().getDisplayMetrics().density;
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "translationX",
                0, 10 * d, -10 * d, 8 * d, -8 * d, 5 * d, -5 * d, 2 * d, 0));
    }
}
