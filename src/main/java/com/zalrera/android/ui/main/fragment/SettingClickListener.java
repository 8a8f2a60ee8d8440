/*
 * Forwards a click on the bound view to MineFragment.intentToSetting. DebouncingOnClickListener
 * ignores further clicks until the main thread has handled the first one.
 */
package com.zalrera.android.ui.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {
  private final MineFragment$$ViewBinder viewBinder;

  private final MineFragment target;

  SettingClickListener(MineFragment$$ViewBinder viewBinder, MineFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.intentToSetting();
  }
}
