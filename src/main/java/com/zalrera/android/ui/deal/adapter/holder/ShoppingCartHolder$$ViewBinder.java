/*
 * Binds the eight view fields of ShoppingCartHolder on bind and sets them to null on unbind: an
 * image, three texts, the plus, min and del image buttons, and the count text. As in the other
 * binders, each id is required and cast to the field's declared type, and the title and
 * description ids land in name and txt. The plain int intCount is not a view, so neither bind nor
 * unbind touches it.
 */
package com.zalrera.android.ui.deal.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;

public class ShoppingCartHolder$$ViewBinder<T extends ShoppingCartHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.title, "field 'name'");
    target.name = finder.castView(view, R.id.title, "field 'name'");
    view = finder.findRequiredView(source, R.id.description, "field 'txt'");
    target.txt = finder.castView(view, R.id.description, "field 'txt'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.plus, "field 'plus'");
    target.plus = finder.castView(view, R.id.plus, "field 'plus'");
    view = finder.findRequiredView(source, R.id.min, "field 'min'");
    target.min = finder.castView(view, R.id.min, "field 'min'");
    view = finder.findRequiredView(source, R.id.del, "field 'del'");
    target.del = finder.castView(view, R.id.del, "field 'del'");
    // count is bound from id count, the same id ItemTitleHolder reads as title, so each holder's
    // own layout decides which view that id means.
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.name = null;
    target.txt = null;
    target.price = null;
    target.plus = null;
    target.min = null;
    target.del = null;
    target.count = null;
  }
}
