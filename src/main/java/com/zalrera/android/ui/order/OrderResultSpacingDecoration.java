/*
 * Adds horizontal gaps between grid items on the order result screen and alternates the wide side,
 * so neighbouring columns share the spacing.
 */
package com.zalrera.android.ui.order;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class OrderResultSpacingDecoration extends RecyclerView.ItemDecoration {

    final OrderResultActivity activity;

    int spacing = 0;

    public OrderResultSpacingDecoration(OrderResultActivity activity, int spacing) {
        super();
        this.activity = activity;
        this.spacing = spacing;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Position 0 keeps the zero offsets from super. With spacing 20, odd positions get left 20
        // and right 10, and even positions above 0 get left 10 and right 20. Halving uses integer
        // division, so spacing 15 gives 7.
        if (position > 0) {
            if (position % 2 != 0) {
                outRect.set(spacing, 0, spacing / 2, 0);
            }
            else {
                outRect.set(spacing / 2, 0, spacing, 0);
            }
        }
    }
}
