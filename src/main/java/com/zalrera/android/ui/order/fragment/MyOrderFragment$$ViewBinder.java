/*
 * Fills MyOrderFragment's layout and rv fields with views looked up by id in the source, and
 * unbind sets both back to null.
 */
package com.zalrera.android.ui.order.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyOrderFragment$$ViewBinder<T extends MyOrderFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // Both lookups are required, so the source must contain each id. The quoted string names
        // the field for the lookup's error message.
        target.layout = finder.castView((View) finder.findRequiredView(source, 2131623961, "field 'layout'"), 2131623961, "field 'layout'");
        target.rv = finder.castView((View) finder.findRequiredView(source, 2131623969, "field 'rv'"), 2131623969, "field 'rv'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null after unbind drops the fragment's references to the old
        // views.
        target.layout = null;
        target.rv = null;
    }
}
