/*
 * Looks up the activity's two required views by id in bind and stores them in its fields. unbind
 * clears both fields, so the activity no longer holds the views.
 */
package com.zalrera.android.ui.collect;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

/**
 * Binds the list and its pull layout of MyCollectActivity.
 */
public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.lv_pull, "field 'lvPull'");
    target.lvPull = finder.castView(view, R.id.lv_pull, "field 'lvPull'");
  }

  @Override public void unbind(T target) {
    target.rv = null;
    target.lvPull = null;
  }
}
