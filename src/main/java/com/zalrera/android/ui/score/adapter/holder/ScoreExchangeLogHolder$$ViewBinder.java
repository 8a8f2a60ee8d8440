/*
 * Attaches the six views of a ScoreExchangeLogHolder, one image view and five text views, by
 * looking each id up in the source and casting it into the matching field. unbind nulls all six
 * again. bind has to run before any field is read, and after unbind the holder no longer refers to
 * its views.
 */
package com.zalrera.android.ui.score.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class ScoreExchangeLogHolder$$ViewBinder<T extends com.zalrera.android.ui.score.adapter.holder.ScoreExchangeLogHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Lookups run in a fixed order. A missing id throws at that step, so the fields that come
    // after it in this sequence are never assigned.
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.score, "field 'score'");
    target.score = finder.castView(view, R.id.score, "field 'score'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Drops every view reference held by the holder, so a field read after this yields null until
   * bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.logo = null;
    target.price = null;
    target.score = null;
    target.number = null;
    target.status = null;
    target.title = null;
  }
}
