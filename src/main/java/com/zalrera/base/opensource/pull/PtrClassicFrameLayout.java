package com.zalrera.base.opensource.pull;

import android.content.Context;
import android.util.AttributeSet;

// Stands in for the app's pull-to-refresh layout with its text header (state and last update time).
public class PtrClassicFrameLayout extends PtrFrameLayout {
    private final PtrClassicHeader header;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new PtrClassicHeader(context);
        setHeaderView(header);
    }

    public PtrClassicHeader getHeader() {
        return header;
    }

    @Override
    void onState(int state) {
        header.show(state);
    }
}
