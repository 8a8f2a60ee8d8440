/*
 * Attaches TravelActivity's view fields and its back button, and clears the fields on unbind. bind
 * looks up six required views by id through the Finder and casts five of them to their field
 * types. statusBarReplace is a plain View, so it is assigned without a cast. A seventh view, the
 * back button, gets a click listener.
 */
package com.zalrera.android.ui.travel;

import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;

public class TravelActivity$$ViewBinder<T extends TravelActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131623961, "field 'lvPull'");
    target.lvPull = finder.castView(view, 2131623961, "field 'lvPull'");
    view = finder.findRequiredView(source, 2131623969, "field 'rv'");
    target.rv = finder.castView(view, 2131623969, "field 'rv'");
    view = finder.findRequiredView(source, 2131623960, "field 'lvProgress'");
    target.lvProgress = finder.castView(view, 2131623960, "field 'lvProgress'");
    view = finder.findRequiredView(source, 2131624399, "field 'llcNavParent'");
    target.llcNavParent = finder.castView(view, 2131624399, "field 'llcNavParent'");
    view = finder.findRequiredView(source, 2131624115, "field 'statusBarReplace'");
    target.statusBarReplace = view;
    view = finder.findRequiredView(source, 2131624141, "field 'tvTiele'");
    target.tvTiele = finder.castView(view, 2131624141, "field 'tvTiele'");
    // The back button view is not stored in any field; it only receives a TravelBackClickListener
    // built from this binder and the target.
    view = finder.findRequiredView(source, 2131624521, "method 'back'");
    view.setOnClickListener(new TravelBackClickListener(this, target));
  }

  /**
   * Clears the six fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.lvPull = null;
    target.rv = null;
    target.lvProgress = null;
    target.llcNavParent = null;
    target.statusBarReplace = null;
    target.tvTiele = null;
  }
}
