/*
 * Butter Knife view binder for SpecialtyListActivity. bind looks up the refresh layout, the
 * recycler view and the progress view by id in the source and assigns them to the target. unbind
 * clears those fields to null.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

import butterknife.ButterKnife;

import com.zalrera.android.R;

public class SpecialtyListActivity$$ViewBinder<T extends SpecialtyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.rf_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.rf_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.lv_progress, "field 'lvProgress'");
    target.lvProgress = finder.castView(view, R.id.lv_progress, "field 'lvProgress'");
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.rv = null;
    target.lvProgress = null;
  }
}
