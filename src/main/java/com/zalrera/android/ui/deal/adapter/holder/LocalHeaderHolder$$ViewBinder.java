/*
 * Gathers four required layouts, ids ll_title1, ll_title2, lv_title3 and lv_title4, into
 * LocalHeaderHolder's lvTitleList on bind, and clears the list field on unbind.
 */
package com.zalrera.android.ui.deal.adapter.holder;

import android.support.v7.widget.LinearLayoutCompat;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class LocalHeaderHolder$$ViewBinder<T extends LocalHeaderHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The list follows argument order, so index 0 is ll_title1 and index 3 is lv_title4. A missing
    // id makes bind fail before the list is assigned.
    target.lvTitleList = Finder.listOf(
        finder.<LinearLayoutCompat>findRequiredView(source, R.id.ll_title1, "field 'lvTitleList'"), 
        finder.<LinearLayoutCompat>findRequiredView(source, R.id.ll_title2, "field 'lvTitleList'"), 
        finder.<LinearLayoutCompat>findRequiredView(source, R.id.lv_title3, "field 'lvTitleList'"), 
        finder.<LinearLayoutCompat>findRequiredView(source, R.id.lv_title4, "field 'lvTitleList'"));
  }

  @Override public void unbind(T target) {
    target.lvTitleList = null;
  }
}
