/*
 * Binds the slider banner and the two linear layouts of a TravelHeadHolder to its public fields by
 * resource id, and clears them on unbind. The finder fails with the quoted field name if an id is
 * missing from the layout.
 */
package com.zalrera.android.ui.travel.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.zalrera.android.R;

public class TravelHeadHolder$$ViewBinder<T extends TravelHeadHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is followed by a cast to the field's declared type, so the view under that
        // id must be of a matching class.
        view = finder.findRequiredView(source, R.id.slider_banner, "field 'sliderBanner'");
        target.sliderBanner = finder.castView(view, R.id.slider_banner, "field 'sliderBanner'");
        view = finder.findRequiredView(source, R.id.lv_container, "field 'lvContainer'");
        target.lvContainer = finder.castView(view, R.id.lv_container, "field 'lvContainer'");
        view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the holder from referencing the views after unbinding.
        target.sliderBanner = null;
        target.lvContainer = null;
        target.lv = null;
    }
}
