/*
 * Attaches TicketActivity's four view fields and clears them again. bind looks up each view by id
 * in source through the Finder, which requires each one to exist, and casts it to the field's
 * type. unbind sets the same four fields back to null so the activity stops holding those views.
 */
package com.zalrera.android.ui.travel;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;

public class TicketActivity$$ViewBinder<T extends TicketActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131623969, "field 'rv'");
    target.rv = finder.castView(view, 2131623969, "field 'rv'");
    view = finder.findRequiredView(source, 2131623960, "field 'lvProgress'");
    target.lvProgress = finder.castView(view, 2131623960, "field 'lvProgress'");
    view = finder.findRequiredView(source, 2131624116, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, 2131624116, "field 'tabLayout'");
    view = finder.findRequiredView(source, 2131623961, "field 'lvPull'");
    target.lvPull = finder.castView(view, 2131623961, "field 'lvPull'");
  }

  /**
   * Must clear every field that bind assigned, and only those.
   */
  @Override
  public void unbind(T target) {
    target.rv = null;
    target.lvProgress = null;
    target.tabLayout = null;
    target.lvPull = null;
  }
}
