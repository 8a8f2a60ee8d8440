/*
 * Binds the two views of an image row into an OrderImageHolder. bind finds iv and tv by id and
 * fails if either is absent. unbind nulls both, so the holder stops referencing them.
 */
package com.zalrera.android.ui.order.adapter.holder;

import com.zalrera.android.R;

public class OrderImageHolder$$ViewBinder<T extends OrderImageHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.iv = (com.facebook.drawee.view.SimpleDraweeView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv, "field 'iv'"), R.id.iv, "field 'iv'");
        target.tv = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'");
    }

    @Override
    public void unbind(T target) {
        target.iv = null;
        target.tv = null;
    }
}
