/*
 * Binds the gift box list, its pull-to-refresh frame and the go-to-award row into GiftBoxActivity.
 * Clicks on that row reach onClickGotoAward through a GotoAwardClickListener.
 */
package com.zalrera.android.ui.giftbox;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class GiftBoxActivity$$ViewBinder<T extends GiftBoxActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.giftBox_rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.giftBox_rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.giftBox_lvPull, "field 'lvPull'");
    target.lvPull = finder.castView(view, R.id.giftBox_lvPull, "field 'lvPull'");
    view = finder.findRequiredView(source, R.id.giftBox_rltGotoAward, "field 'rltGotoAward' and method 'onClickGotoAward'");
    target.rltGotoAward = finder.castView(view, R.id.giftBox_rltGotoAward, "field 'rltGotoAward'");
    // view still refers to the award row at this point, so the listener lands on that row; unbind
    // clears the fields but leaves the listener attached.
    view.setOnClickListener(new GotoAwardClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.rv = null;
    target.lvPull = null;
    target.rltGotoAward = null;
  }
}
