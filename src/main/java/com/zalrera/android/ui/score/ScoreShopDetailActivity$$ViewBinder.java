/*
 * Connects a ScoreShopDetailActivity to its inflated layout. bind looks up each view by id in
 * source, casts it into the matching target field, and attaches click listeners to the back
 * button, detail row, exchange button and the two count buttons. Each listener gets both this
 * binder and the target. unbind clears the same fields so the activity stops holding the views.
 * bind must run before any target code reads these fields.
 */
package com.zalrera.android.ui.score;

import android.view.View;

import butterknife.ButterKnife;

import com.zalrera.android.R;

public class ScoreShopDetailActivity$$ViewBinder<T extends ScoreShopDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source. The quoted text names the field,
    // or method, in that failure message.
    view = finder.findRequiredView(source, R.id.lv_progress, "field 'lvProgress'");
    target.lvProgress = finder.castView(view, R.id.lv_progress, "field 'lvProgress'");
    view = finder.findRequiredView(source, R.id.status_bar_replace, "field 'statusBarReplace'");
    // statusBarReplace is declared as a plain View, so it is stored without a cast.
    target.statusBarReplace = view;
    view = finder.findRequiredView(source, R.id.lv_appBar, "field 'lvAppBar'");
    target.lvAppBar = finder.castView(view, R.id.lv_appBar, "field 'lvAppBar'");
    // The description names the back method, and the click is routed through
    // ScoreShopDetailBackListener.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'back'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new ScoreShopDetailBackListener(this, target));
    view = finder.findRequiredView(source, R.id.slider_banner, "field 'sliderBanner'");
    target.sliderBanner = finder.castView(view, R.id.slider_banner, "field 'sliderBanner'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.html_description, "field 'ysnowWebView'");
    target.ysnowWebView = finder.castView(view, R.id.html_description, "field 'ysnowWebView'");
    view = finder.findRequiredView(source, R.id.slide_menu, "field 'slidingMenu'");
    target.slidingMenu = finder.castView(view, R.id.slide_menu, "field 'slidingMenu'");
    view = finder.findRequiredView(source, R.id.iv_detail_logo, "field 'ivDetailLogo'");
    target.ivDetailLogo = finder.castView(view, R.id.iv_detail_logo, "field 'ivDetailLogo'");
    view = finder.findRequiredView(source, R.id.tv_detail_title, "field 'tvDetailTitle'");
    target.tvDetailTitle = finder.castView(view, R.id.tv_detail_title, "field 'tvDetailTitle'");
    // The detail row gets both a field and a listener. Its description names showDetail, which
    // toggles the sliding menu.
    view = finder.findRequiredView(source, R.id.rlt_detail, "field 'rltDetail' and method 'showDetail'");
    target.rltDetail = finder.castView(view, R.id.rlt_detail, "field 'rltDetail'");
    view.setOnClickListener(new ScoreShopDetailShowListener(this, target));
    view = finder.findRequiredView(source, R.id.llt_main, "field 'lltMain'");
    target.lltMain = finder.castView(view, R.id.llt_main, "field 'lltMain'");
    view = finder.findRequiredView(source, R.id.lv_container, "field 'lvContainer'");
    target.lvContainer = finder.castView(view, R.id.lv_container, "field 'lvContainer'");
    view = finder.findRequiredView(source, R.id.page, "field 'page'");
    target.page = finder.castView(view, R.id.page, "field 'page'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
    target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
    // The exchange button's listener is ScoreShopExchangeListener; the description names
    // onClickExchage.
    view = finder.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClickExchage'");
    target.btnExchange = finder.castView(view, R.id.btn_exchange, "field 'btnExchange'");
    view.setOnClickListener(new ScoreShopExchangeListener(this, target));
    // btn_left and btn_right have no target fields and receive only listeners, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_left, "method 'onClickBtnLeft'");
    view.setOnClickListener(new ScoreShopDetailLeftListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_right, "method 'onClickBtnRight'");
    view.setOnClickListener(new ScoreShopDetailRightListener(this, target));
  }

  /**
   * Clears every field bind assigned. The click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.lvProgress = null;
    target.statusBarReplace = null;
    target.lvAppBar = null;
    target.btn = null;
    target.sliderBanner = null;
    target.price = null;
    target.title = null;
    target.description = null;
    target.ysnowWebView = null;
    target.slidingMenu = null;
    target.ivDetailLogo = null;
    target.tvDetailTitle = null;
    target.rltDetail = null;
    target.lltMain = null;
    target.lvContainer = null;
    target.page = null;
    target.tvCount = null;
    target.tvExplain = null;
    target.btnExchange = null;
  }
}
