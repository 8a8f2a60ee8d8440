/*
 * Assigns the logo image view and the price, score and title text views of a ScoreShopListHolder
 * from the source, and nulls them in unbind. Each lookup pairs findRequiredView with castView. A
 * layout that lacks one of these ids, or holds a view of another type under it, makes bind fail
 * instead of leaving a null field.
 */
package com.zalrera.android.ui.score.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class ScoreShopListHolder$$ViewBinder<T extends com.zalrera.android.ui.score.adapter.holder.ScoreShopListHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.score, "field 'score'");
    target.score = finder.castView(view, R.id.score, "field 'score'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * After this, any code still holding the holder sees null in all four fields.
   */
  @Override
  public void unbind(T target) {
    target.logo = null;
    target.price = null;
    target.score = null;
    target.title = null;
  }
}
