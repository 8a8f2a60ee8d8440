/*
 * On bind, assigns the view with id container to CommentContainerHolder's container field, failing
 * if the layout lacks it. On unbind, nulls the field so the holder drops its reference to the
 * view.
 */
package com.zalrera.android.ui.comment.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.zalrera.android.R;

public class CommentContainerHolder$$ViewBinder<T extends CommentContainerHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  @Override
  public void unbind(T target) {
    target.container = null;
  }
}
