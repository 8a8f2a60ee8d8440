/*
 * Connects a TravelDestinationActivity to its layout by looking up each required view by id,
 * casting it to the field's type and storing it on the target, then wires two debounced click
 * handlers and reads the title string from the source's resources. unbind clears the six view
 * fields again but leaves strTitle in place.
 */
package com.zalrera.android.ui.travel;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class TravelDestinationActivity$$ViewBinder<T extends com.zalrera.android.ui.travel.TravelDestinationActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, when the id is absent, so a layout
    // without any of these views fails here rather than later on a null field.
    view = finder.findRequiredView(source, 2131623961, "field 'lvPull'");
    target.lvPull = finder.castView(view, 2131623961, "field 'lvPull'");
    view = finder.findRequiredView(source, 2131623969, "field 'rv'");
    target.rv = finder.castView(view, 2131623969, "field 'rv'");
    view = finder.findRequiredView(source, 2131623960, "field 'lvProgress'");
    target.lvProgress = finder.castView(view, 2131623960, "field 'lvProgress'");
    view = finder.findRequiredView(source, 2131624399, "field 'llcNavParent'");
    target.llcNavParent = finder.castView(view, 2131624399, "field 'llcNavParent'");
    view = finder.findRequiredView(source, 2131624115, "field 'statusBarReplace'");
    // The field is declared as plain View, so no cast is needed.
    target.statusBarReplace = view;
    // One view serves both a field and a click method, so the description names both.
    view = finder.findRequiredView(source, 2131624141, "field 'tvTitle' and method 'callBackTop'");
    target.tvTitle = finder.castView(view, 2131624141, "field 'tvTitle'");
    // The debouncing listener drops further clicks until it re-arms, so a quick double tap reaches
    // callBackTop once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.callBackTop();
        }
      });
    // This view gets no field; only its click listener keeps a reference to the target.
    view = finder.findRequiredView(source, 2131624521, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
    Resources res = finder.getContext(source).getResources();
    // The string is resolved once at bind time; unbind does not clear it.
    target.strTitle = res.getString(2131165616);
  }

  @Override public void unbind(T target) {
    target.lvPull = null;
    target.rv = null;
    target.lvProgress = null;
    target.llcNavParent = null;
    target.statusBarReplace = null;
    target.tvTitle = null;
  }
}
