/*
 * Adds horizontal spacing between items of the SpecialtyActivity list. The first two positions get
 * no offsets, and the rest alternate their wider side by even or odd position.
 */
package com.zalrera.android.ui.specialty;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class SpecialtyItemDecoration extends RecyclerView.ItemDecoration {
    final SpecialtyActivity activity;
    /**
     * Rect offsets are in pixels, so spacing is a pixel value.
     */
    int                     spacing    = 0;

    public SpecialtyItemDecoration(final SpecialtyActivity activity, int spacing) {
        super();
        this.activity = activity;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The layout position is used, so offsets follow where the view is placed now.
        int position = params.getViewLayoutPosition();
        //顶部的两个不设置偏移量
        if (position > 1) {
            //偶数
            if (position % 2 == 0) {
                // With spacing 20, position 2 gets left 20 and right 10, and position 3 gets left
                // 10 and right 20. Two neighbours thus have 20 between them and 20 at the outer
                // edges.
                outRect.set(spacing, 0, spacing / 2, 0);
            } else {
                outRect.set(spacing / 2, 0, spacing, 0);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
