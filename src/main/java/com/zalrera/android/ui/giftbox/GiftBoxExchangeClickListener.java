/*
 * Forwards clicks on the exchange view to GiftBoxExchangeActivity.onClickExchange; ButterKnife's
 * DebouncingOnClickListener ignores further clicks until the current one has been dispatched, so a
 * quick double tap reaches doClick once.
 */
package com.zalrera.android.ui.giftbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftBoxExchangeClickListener extends DebouncingOnClickListener {
    final GiftBoxExchangeActivity$$ViewBinder binder;
    final GiftBoxExchangeActivity activity;

    GiftBoxExchangeClickListener(GiftBoxExchangeActivity$$ViewBinder binder, GiftBoxExchangeActivity activity) {
         this.binder = binder;
         this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // 处理点击事件
        activity.onClickExchange();
    }
}
