/*
 * Forwards a click on the bound view to MainFragment.showSearch. DebouncingOnClickListener ignores
 * further clicks until the main thread has handled the first one.
 */
package com.zalrera.android.ui.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowSearchClickListener extends DebouncingOnClickListener {
  private final MainFragment$$ViewBinder viewBinder;

  private final MainFragment target;

  ShowSearchClickListener(MainFragment$$ViewBinder viewBinder, MainFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.showSearch();
  }
}
