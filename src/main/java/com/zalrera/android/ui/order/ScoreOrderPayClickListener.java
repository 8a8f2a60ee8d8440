/*
 * Debounced click handler that forwards a tap on the pay control to
 * PlaceScoreOrderActivity.onClickPay. It stores the binder, but only the activity is used.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreOrderPayClickListener extends DebouncingOnClickListener {
  final PlaceScoreOrderActivity$$ViewBinder binder;
  final PlaceScoreOrderActivity activity;

  ScoreOrderPayClickListener(PlaceScoreOrderActivity$$ViewBinder binder, PlaceScoreOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickPay();
  }
}
