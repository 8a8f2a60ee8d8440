/*
 * Binds the single image of a photo row holder: bind finds the required view in the source, casts
 * it to a SimpleDraweeView and stores it in img, and unbind sets img back to null.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

public class CommentActivity$PhotoHolder$$ViewBinder<T extends CommentActivity.PhotoHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view = finder.findRequiredView(source, 2131623957, "field 'img'");
        target.img = (SimpleDraweeView) finder.castView(view, 2131623957, "field 'img'");
    }

    @Override
    public void unbind(T target) {
        target.img = null;
    }
}
