package com.zalrera.base.opensource.animation;

import android.animation.AnimatorSet;
import android.view.View;

// Stands in for the app's view animation base: prepare() fills an AnimatorSet for the target view.
public abstract class BaseViewAnimator {
    private final AnimatorSet animatorAgent = new AnimatorSet();

    public abstract void prepare(View target);

    public AnimatorSet getAnimatorAgent() {
        return animatorAgent;
    }

    void animate(View target, long duration) {
        prepare(target);
        animatorAgent.setDuration(duration);
        animatorAgent.start();
    }
}
