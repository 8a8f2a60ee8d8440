/*
 * Wires the three text views of a cash log row into a CashLogItemHolder and clears them again.
 * bind runs once per holder before its fields are read, and unbind drops the references
 * afterwards.
 */
package com.zalrera.android.ui.distribution.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class CashLogItemHolder$$ViewBinder<T extends CashLogItemHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the row layout, so every id listed here
    // must exist in that layout.
    view = finder.findRequiredView(source, R.id.cashLog_item_time, "field 'time'");
    target.time = finder.castView(view, R.id.cashLog_item_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.cashLog_item_money, "field 'money'");
    target.money = finder.castView(view, R.id.cashLog_item_money, "field 'money'");
    view = finder.findRequiredView(source, R.id.cashLog_item_state, "field 'state'");
    target.state = finder.castView(view, R.id.cashLog_item_state, "field 'state'");
  }

  @Override public void unbind(T target) {
    target.time = null;
    target.money = null;
    target.state = null;
  }
}
