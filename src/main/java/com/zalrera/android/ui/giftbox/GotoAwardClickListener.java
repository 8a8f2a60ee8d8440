/*
 * Click listener for the award row that forwards each click to GiftBoxActivity.onClickGotoAward.
 * Extending DebouncingOnClickListener makes rapid repeat clicks get ignored.
 */
package com.zalrera.android.ui.giftbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GotoAwardClickListener extends DebouncingOnClickListener {
  final GiftBoxActivity$$ViewBinder binder;
  final GiftBoxActivity activity;
  GotoAwardClickListener(GiftBoxActivity$$ViewBinder binder, GiftBoxActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    activity.onClickGotoAward();
  }
}
