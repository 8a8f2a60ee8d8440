/*
 * Connects a LoadMoreHolder to its layout: bind looks up the progress bar and retry button by id
 * in the source view, casts each to its field's type and stores it on the holder, and unbind
 * clears both fields so the holder no longer keeps the views.
 */
package com.zalrera.android.base.adapter;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter.LoadMoreHolder;

public class BaseLoadMoreAdapter$LoadMoreHolder$$ViewBinder<T extends LoadMoreHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.btnLoadMoreRetry, "field 'button'");
    target.button = finder.castView(view, R.id.btnLoadMoreRetry, "field 'button'");
  }

  @Override
  public void unbind(T target) {
    target.progressBar = null;
    target.button = null;
  }
}
