/*
 * Binds seven LocalItemHolder fields on bind and nulls them on unbind. Two field names differ from
 * their ids: name comes from title and txt from description. Every lookup is required and cast to
 * the field's type, so the layout must hold all seven ids with matching view kinds. The current
 * field must be set before the holder's constructor body runs, because that body changes its paint
 * flags.
 */
package com.zalrera.android.ui.deal.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;

public class LocalItemHolder$$ViewBinder<T extends LocalItemHolder> implements ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.current, "field 'current'");
    target.current = finder.castView(view, R.id.current, "field 'current'");
  }

  /**
   * After this the holder's fields are null, so it must be bound again before reuse.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.name = null;
    target.txt = null;
    target.price = null;
    target.distance = null;
    target.container = null;
    target.current = null;
  }
}
