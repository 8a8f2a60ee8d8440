/*
 * Makes some rows full width in the SpecialtyActivity grid. Positions the adapter reports as
 * single rows span every column, and the others take one column.
 */
package com.zalrera.android.ui.specialty;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

class SpecialtySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final SpecialtyActivity activity;
    RecyclerView            recyclerView;

    public SpecialtySpanSizeLookup(final SpecialtyActivity activity, RecyclerView rv) {
        super();
        this.activity = activity;
        this.recyclerView = rv;
    }

    @Override
    public int getSpanSize(int position) {
        if (activity.adapter.isSingleRow(position)) {
            // The span count is read from the layout manager at call time, so with 2 columns a
            // single-row item returns 2. The cast needs a GridLayoutManager on the view.
            return ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        } else {
            return 1;
        }
    }
}
