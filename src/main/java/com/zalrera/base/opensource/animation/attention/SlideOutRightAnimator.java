/*
 * Slides a view out to the right: translationX runs from zero to the parent width minus the view's
 * left, e.g. 1080 − 100 = 980, ending just past the parent's right edge.
 */
package com.zalrera.base.opensource.animation.attention;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.base.opensource.animation.BaseViewAnimator;

public class SlideOutRightAnimator extends BaseViewAnimator {

  @Override
  public void prepare(View target) {
    ViewGroup parent = (ViewGroup) target.getParent();
    int distance = parent.getWidth() - target.getLeft();
    getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "translationX", 0, distance));
  }
}
