/*
 * Three animations; getAnimator builds a new BaseViewAnimator subclass on every call, so each play
 * gets its own AnimatorSet.
 */
package com.zalrera.base.opensource.animation;

import com.zalrera.base.opensource.animation.attention.ShakeAnimator;
import com.zalrera.base.opensource.animation.attention.SlideInRightAnimator;
import com.zalrera.base.opensource.animation.attention.SlideOutRightAnimator;

// Stands in for the app's list of view animations.
public enum Techniques {
    Shake, SlideInRight, SlideOutRight;

    BaseViewAnimator getAnimator() {
        if (this == Shake) {
            return new ShakeAnimator();
        }
        // Any constant other than Shake and SlideInRight gets SlideOutRight.
        return this == SlideInRight ? new SlideInRightAnimator() : new SlideOutRightAnimator();
    }
}
