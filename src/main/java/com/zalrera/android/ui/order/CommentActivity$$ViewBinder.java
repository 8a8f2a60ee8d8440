/*
 * Binds the comment screen's widgets into the fields of a CommentActivity and releases them again.
 * bind looks up each required view in the source through the finder, casts it to the field's
 * widget type and assigns it, then puts a click listener on one more view. unbind nulls the same
 * seven fields, so bind must have run before those fields are read.
 */
package com.zalrera.android.ui.order;

import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

public class CommentActivity$$ViewBinder<T extends CommentActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each field takes two steps, findRequiredView and then castView, both given the same id
        // and description, so a failure names the binding that broke.
        View view = finder.findRequiredView(source, 2131624141, "field 'title'");
        target.title = (TextView) finder.castView(view, 2131624141, "field 'title'");
        view = finder.findRequiredView(source, 2131624117, "field 'price'");
        target.price = (TextView) finder.castView(view, 2131624117, "field 'price'");
        view = finder.findRequiredView(source, 2131624447, "field 'time'");
        target.time = (TextView) finder.castView(view, 2131624447, "field 'time'");
        view = finder.findRequiredView(source, 2131624210, "field 'rb'");
        target.rb = (AppCompatRatingBar) finder.castView(view, 2131624210, "field 'rb'");
        view = finder.findRequiredView(source, 2131624290, "field 'et'");
        target.et = (EditText) finder.castView(view, 2131624290, "field 'et'");
        view = finder.findRequiredView(source, 2131623969, "field 'rv'");
        target.rv = (RecyclerView) finder.castView(view, 2131623969, "field 'rv'");
        view = finder.findRequiredView(source, 2131623957, "field 'img'");
        target.img = (SimpleDraweeView) finder.castView(view, 2131623957, "field 'img'");
        // This view is not stored in any field; it only gets a click listener, which is built from
        // both this binder and the target.
        view = finder.findRequiredView(source, 2131623942, "method 'comment'");
        view.setOnClickListener(new CommentSubmitClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.price = null;
        target.time = null;
        target.rb = null;
        target.et = null;
        target.rv = null;
        target.img = null;
    }
}
