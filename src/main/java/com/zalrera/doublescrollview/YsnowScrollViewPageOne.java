package com.zalrera.doublescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

// Stands in for the app's first page of a SlidingMenu: a plain ScrollView.
public class YsnowScrollViewPageOne extends ScrollView {

    public YsnowScrollViewPageOne(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
