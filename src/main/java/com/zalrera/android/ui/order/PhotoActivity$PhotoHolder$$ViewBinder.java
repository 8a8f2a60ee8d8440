/*
 * Binds one photo grid cell: bind looks up the image and selection-mark views by numeric id and
 * casts them into img and choose, and unbind nulls both so the holder drops its views.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.ButterKnife;

public class PhotoActivity$PhotoHolder$$ViewBinder<T extends com.zalrera.android.ui.order.PhotoActivity.PhotoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624157, "field 'img'");
    target.img = finder.castView(view, 2131624157, "field 'img'");
    view = finder.findRequiredView(source, 2131623957, "field 'choose'");
    target.choose = finder.castView(view, 2131623957, "field 'choose'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.choose = null;
  }
}
