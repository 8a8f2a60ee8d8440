/*
 * Wires the three text views of a MyScoreListHolder: bind looks up each id in the source and
 * stores the cast view in the matching holder field, and unbind sets the same fields back to null.
 * bind has to run before any of these fields is read.
 */
package com.zalrera.android.ui.score.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class MyScoreListHolder$$ViewBinder<T extends com.zalrera.android.ui.score.adapter.holder.MyScoreListHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView and castView fail with the quoted field name when the id is missing or the
    // view has another type, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.score, "field 'score'");
    target.score = finder.castView(view, R.id.score, "field 'score'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.time = null;
    target.score = null;
    target.title = null;
  }
}
