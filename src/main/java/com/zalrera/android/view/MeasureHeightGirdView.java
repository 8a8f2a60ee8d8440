package com.zalrera.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

// Stands in for the app's grid inside scrolling content: as tall as all its rows, never scrolling.
public class MeasureHeightGirdView extends GridView {

    public MeasureHeightGirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
