/*
 * Binds DistributionActivity's RecyclerView field to the view found in the layout, and clears the
 * field again on unbind.
 */
package com.zalrera.android.ui.distribution;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DistributionActivity$$ViewBinder<T extends DistributionActivity> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the layout lacks this view.
        view = finder.findRequiredView(source, 2131623969, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, 2131623969, "field 'mRecyclerView'");
    }

    @Override public void unbind(T target) {
        // Dropping the reference lets the view be collected once the target is torn down.
        target.mRecyclerView = null;
    }
}
