package com.zalrera.android.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zalrera.doublescrollview.YsnowScrollViewPageOne;

// Stands in for the app's horizontal strip inside a scrolling page: a sideways drag on it keeps the
// page (set with setParent) from taking the gesture.
public class HorizontalRecyclerView extends RecyclerView {
    private YsnowScrollViewPageOne parent;
    private float downX, downY;

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParent(YsnowScrollViewPageOne parent) {
        this.parent = parent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (parent != null) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
                downY = e.getY();
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                parent.requestDisallowInterceptTouchEvent(Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY));
            }
        }
        return super.dispatchTouchEvent(e);
    }
}
