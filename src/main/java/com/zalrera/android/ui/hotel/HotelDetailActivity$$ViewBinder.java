/*
 * Binds three view fields of HotelDetailActivity by numeric id through ButterKnife's Finder,
 * attaches a click listener to one more view, and clears the three fields again on unbind.
 */
package com.zalrera.android.ui.hotel;

import android.view.View;

import butterknife.ButterKnife;

public class HotelDetailActivity$$ViewBinder<T extends HotelDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131623969, "field 'rv'");
    target.rv = finder.castView(view, 2131623969, "field 'rv'");
    view = finder.findRequiredView(source, 2131623960, "field 'lvProgress'");
    target.lvProgress = finder.castView(view, 2131623960, "field 'lvProgress'");
    view = finder.findRequiredView(source, 2131624115, "field 'statusBarReplace'");
    target.statusBarReplace = view;
    // The clicked view is only located, not stored; BackClickListener receives both this binder
    // and the target.
    view = finder.findRequiredView(source, 2131623942, "method 'back'");
    view.setOnClickListener(new BackClickListener(this, target));
  }

  /**
   * Only the three field references are cleared; the click listener stays attached to its view.
   */
  @Override
  public void unbind(T target) {
    target.rv = null;
    target.lvProgress = null;
    target.statusBarReplace = null;
  }
}
