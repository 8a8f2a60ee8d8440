package com.zalrera.android.ui.order;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Gives rows the adapter marks as single the layout manager's span count, and every other row 1.
 */
class OrderResultSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final OrderResultActivity activity;

    RecyclerView recyclerView;

    public OrderResultSpanSizeLookup(OrderResultActivity activity, RecyclerView recyclerView) {
        super();
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getSpanSize(int position) {
        // Assumes the RecyclerView's layout manager is a GridLayoutManager. Any other type fails
        // the cast.
        return activity.adapter.isSingleRow(position) ? ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount() : 1;
    }
}
