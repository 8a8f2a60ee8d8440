/*
 * Binds the code entry field, its container, the exchange button and the result panel with its
 * four text views into GiftBoxExchangeActivity. Button clicks reach onClickExchange through a
 * GiftBoxExchangeClickListener. All eight lookups are required, so the exchange layout must
 * contain every id, including cashLog_item_time, which the cash and deal log rows also use.
 */
package com.zalrera.android.ui.giftbox;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class GiftBoxExchangeActivity$$ViewBinder<T extends GiftBoxExchangeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_gift_box_exchange_etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.activity_gift_box_exchange_etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.activity_gift_box_exchange_fltContent, "field 'fltContent'");
    target.fltContent = finder.castView(view, R.id.activity_gift_box_exchange_fltContent, "field 'fltContent'");
    view = finder.findRequiredView(source, R.id.activity_gift_box_exchange_btnExchange, "field 'btnExchange' and method 'onClickExchange'");
    target.btnExchange = finder.castView(view, R.id.activity_gift_box_exchange_btnExchange, "field 'btnExchange'");
    // Registered right after the button lookup, while view still holds the button. The next lookup
    // reassigns view, so moving this line lower would attach the listener to a different view.
    view.setOnClickListener(new GiftBoxExchangeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.activity_gift_box_exchange_tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.activity_gift_box_exchange_tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.activity_gift_box_exchange_tvSize, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.activity_gift_box_exchange_tvSize, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.cashLog_item_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.cashLog_item_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.activity_gift_box_exchange_tvAccount, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.activity_gift_box_exchange_tvAccount, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.activity_gift_box_exchange_lltResult, "field 'lltResult'");
    target.lltResult = finder.castView(view, R.id.activity_gift_box_exchange_lltResult, "field 'lltResult'");
  }

  /**
   * Only the eight fields are cleared; the click listener stays on the button.
   */
  @Override public void unbind(T target) {
    target.etContent = null;
    target.fltContent = null;
    target.btnExchange = null;
    target.tvName = null;
    target.tvSize = null;
    target.tvTime = null;
    target.tvAccount = null;
    target.lltResult = null;
  }
}
