/*
 * Fluent entry that keeps a technique and a duration (1000 ms unless duration() is called). playOn
 * asks the technique for a fresh animator, then prepares and starts it on the view.
 */
package com.zalrera.base.opensource.animation;

import android.view.View;

// Stands in for the app's view animation entry: ViewAnimator.with(technique).duration(ms).playOn(view).
public class ViewAnimator {
    private final Techniques technique;
    private long duration = 1000;

    private ViewAnimator(Techniques technique) {
        this.technique = technique;
    }

    public static ViewAnimator with(Techniques technique) {
        return new ViewAnimator(technique);
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public void playOn(View target) {
        technique.getAnimator().animate(target, duration);
    }
}
