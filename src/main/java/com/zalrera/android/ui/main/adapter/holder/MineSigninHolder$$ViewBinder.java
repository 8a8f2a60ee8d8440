/*
 * Binds a MineSigninHolder to its layout. bind resolves ten required views: five frames, the order
 * row and four count labels. unbind nulls the same ten fields. A missing or mistyped view makes
 * bind fail on that field instead of leaving it null, so the holder's constructor can rely on
 * every count label existing.
 */
package com.zalrera.android.ui.main.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MineSigninHolder$$ViewBinder<T extends MineSigninHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624118, "field 'lv'");
    target.lv = finder.castView(view, 2131624118, "field 'lv'");
    view = finder.findRequiredView(source, 2131624426, "field 'lvOne'");
    target.lvOne = finder.castView(view, 2131624426, "field 'lvOne'");
    view = finder.findRequiredView(source, 2131624428, "field 'lvTwo'");
    target.lvTwo = finder.castView(view, 2131624428, "field 'lvTwo'");
    view = finder.findRequiredView(source, 2131624430, "field 'lvThree'");
    target.lvThree = finder.castView(view, 2131624430, "field 'lvThree'");
    view = finder.findRequiredView(source, 2131624431, "field 'lvFour'");
    target.lvFour = finder.castView(view, 2131624431, "field 'lvFour'");
    view = finder.findRequiredView(source, 2131624423, "field 'rltMyOrder'");
    target.rltMyOrder = finder.castView(view, 2131624423, "field 'rltMyOrder'");
    // The four count labels bound from here on are the views the holder's constructor hides right
    // after binding, so each must be found here first.
    view = finder.findRequiredView(source, 2131624427, "field 'tvPayableAmount'");
    target.tvPayableAmount = finder.castView(view, 2131624427, "field 'tvPayableAmount'");
    view = finder.findRequiredView(source, 2131624429, "field 'tvInspectionAmount'");
    target.tvInspectionAmount = finder.castView(view, 2131624429, "field 'tvInspectionAmount'");
    view = finder.findRequiredView(source, 2131624339, "field 'tvCommentAmount'");
    target.tvCommentAmount = finder.castView(view, 2131624339, "field 'tvCommentAmount'");
    view = finder.findRequiredView(source, 2131624432, "field 'tvAfterAmount'");
    target.tvAfterAmount = finder.castView(view, 2131624432, "field 'tvAfterAmount'");
  }

  /**
   * Completeness matters here, not order: a field left uncleared would keep its view reachable
   * from the holder.
   */
  @Override public void unbind(T target) {
    target.lv = null;
    target.lvOne = null;
    target.lvTwo = null;
    target.lvThree = null;
    target.lvFour = null;
    target.rltMyOrder = null;
    target.tvPayableAmount = null;
    target.tvInspectionAmount = null;
    target.tvCommentAmount = null;
    target.tvAfterAmount = null;
  }
}
