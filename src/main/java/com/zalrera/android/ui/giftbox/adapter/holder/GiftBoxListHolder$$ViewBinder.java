/*
 * Attaches GiftBoxListHolder's five view fields to the row's views and detaches them again. bind
 * looks each view up by resource ID with findRequiredView, which throws if the view is missing,
 * then casts it to the field's type; the text argument names the field in that error. unbind nulls
 * the same fields so the holder no longer references the views.
 */
package com.zalrera.android.ui.giftbox.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

public class GiftBoxListHolder$$ViewBinder<T extends GiftBoxListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624365, "field \'type\'");
        target.type = finder.castView(view, 2131624365, "field \'type\'");
        view = finder.findRequiredView(source, 2131624211, "field \'time\'");
        target.time = finder.castView(view, 2131624211, "field \'time\'");
        view = finder.findRequiredView(source, 2131624144, "field \'description\'");
        target.description = finder.castView(view, 2131624144, "field \'description\'");
        view = finder.findRequiredView(source, 2131624404, "field \'tvUse\'");
        target.tvUse = finder.castView(view, 2131624404, "field \'tvUse\'");
        view = finder.findRequiredView(source, 2131624163, "field \'label\'");
        target.label = finder.castView(view, 2131624163, "field \'label\'");
    }

    @Override
    public void unbind(final T target) {
        target.type = null;
        target.time = null;
        target.description = null;
        target.tvUse = null;
        target.label = null;
    }
}
