/*
 * Finds the category TabLayout and the filter button row, and creates two FilterAdapters, one for
 * properties and one for origins, at construction.
 */
package com.zalrera.android.ui.specialty.adapter.holder;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.ui.specialty.adapter.FilterAdapter;

/** Category tabs and filter button row of the specialty mall (missing holder, layout item_specialty_nav). */
public class SpecialtyNavHolder extends BaseHolder {
    public TabLayout tabLayout;
    public View lltFilter;
    /**
     * Plain public state for the binding code; both fields start at 0 and nothing here changes
     * them.
     */
    public int selectedPosition;
    public int dealCategoryId;
    public FilterAdapter propertyListAdapter;
    public FilterAdapter originListAdapter;

    public SpecialtyNavHolder(View itemView) {
        super(itemView);
        tabLayout = (TabLayout) itemView.findViewById(R.id.tab_layout);
        lltFilter = itemView.findViewById(R.id.ll_nav_filter);
        // The cast requires the row to be inflated with an Activity context; any other context
        // throws ClassCastException here.
        propertyListAdapter = new FilterAdapter((Activity) itemView.getContext());
        originListAdapter = new FilterAdapter((Activity) itemView.getContext());
    }
}
