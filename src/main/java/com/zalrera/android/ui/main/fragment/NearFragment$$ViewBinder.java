/*
 * Binds NearFragment's views. bind finds each required view by resource id in the source, casts it
 * to the field's type and assigns it, and unbind sets the same six fields back to null. The text
 * passed with each id names the field, so a missing view can be reported by name.
 */
package com.zalrera.android.ui.main.fragment;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;

public class NearFragment$$ViewBinder<T extends NearFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131623961, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, 2131623961, "field 'refreshLayout'");
    view = finder.findRequiredView(source, 2131623969, "field 'rv'");
    target.rv = finder.castView(view, 2131623969, "field 'rv'");
    view = finder.findRequiredView(source, 2131623977, "field 'tv'");
    target.tv = finder.castView(view, 2131623977, "field 'tv'");
    view = finder.findRequiredView(source, 2131623960, "field 'lvProgress'");
    target.lvProgress = finder.castView(view, 2131623960, "field 'lvProgress'");
    view = finder.findRequiredView(source, 2131624115, "field 'statusBarReplace'");
    // statusBarReplace is declared as a plain View, so it is assigned without a cast.
    target.statusBarReplace = view;
    view = finder.findRequiredView(source, 2131623976, "field 'toolBar'");
    target.toolBar = finder.castView(view, 2131623976, "field 'toolBar'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every view field is null, so any code that runs later must check the fields
    // before using them.
    target.refreshLayout = null;
    target.rv = null;
    target.tv = null;
    target.lvProgress = null;
    target.statusBarReplace = null;
    target.toolBar = null;
  }
}
