/*
 * Fills the four text views of a DealLogItemHolder from its row and nulls them on unbind. Time,
 * money and state reuse the cash log row ids, so the deal row layout must define those same ids
 * next to dealLog_item_number.
 */
package com.zalrera.android.ui.distribution.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class DealLogItemHolder$$ViewBinder<T extends DealLogItemHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cashLog_item_time, "field 'time'");
    target.time = finder.castView(view, R.id.cashLog_item_time, "field 'time'");
    // orderNum is the only field here that is looked up by a deal-log-specific id.
    view = finder.findRequiredView(source, R.id.dealLog_item_number, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.dealLog_item_number, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.cashLog_item_money, "field 'money'");
    target.money = finder.castView(view, R.id.cashLog_item_money, "field 'money'");
    view = finder.findRequiredView(source, R.id.cashLog_item_state, "field 'state'");
    target.state = finder.castView(view, R.id.cashLog_item_state, "field 'state'");
  }

  @Override public void unbind(T target) {
    target.time = null;
    target.orderNum = null;
    target.money = null;
    target.state = null;
  }
}
