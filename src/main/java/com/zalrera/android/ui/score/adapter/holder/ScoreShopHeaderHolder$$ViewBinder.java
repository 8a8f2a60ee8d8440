/*
 * Binds the header holder's description and title text views from the source, and clears both in
 * unbind.
 */
package com.zalrera.android.ui.score.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class ScoreShopHeaderHolder$$ViewBinder<T extends com.zalrera.android.ui.score.adapter.holder.ScoreShopHeaderHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    // The title is found by the literal id 2131623977, not an R.id name. The same literal is
    // repeated in castView and in the holder's @Bind, so all three must change together.
    view = finder.findRequiredView(source, 2131623977, "field 'title'");
    target.title = finder.castView(view, 2131623977, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.description = null;
    target.title = null;
  }
}
