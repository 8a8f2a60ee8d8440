/*
 * Binds the image, two text views and frame container of a TravelItemHolder to its public fields
 * by resource id, and nulls them on unbind. An error naming the field is raised if any of the four
 * ids is missing, so the item layout must contain all of them.
 */
package com.zalrera.android.ui.travel.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.zalrera.android.R;

public class TravelItemHolder$$ViewBinder<T extends TravelItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
        view = finder.findRequiredView(source, R.id.label, "field 'label'");
        target.label = finder.castView(view, R.id.label, "field 'label'");
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all four fields lets the holder drop its references to the views once unbound.
        target.img = null;
        target.tv = null;
        target.label = null;
        target.container = null;
    }
}
