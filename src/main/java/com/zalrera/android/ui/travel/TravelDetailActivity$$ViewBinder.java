/*
 * Connects a TravelDetailActivity to its layout: each of its 25 view fields is looked up by id as
 * a required view and cast to the field's type, and two click handlers are attached. unbind sets
 * those same 25 fields back to null. Click listeners stay on their views after unbind, since
 * unbind only touches fields.
 */
package com.zalrera.android.ui.travel;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class TravelDetailActivity$$ViewBinder<T extends com.zalrera.android.ui.travel.TravelDetailActivity> implements ViewBinder<T> {
  /**
   * Lookups run in the order below, and the first missing id throws, so later fields stay unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, when the id is absent from the
    // source.
    view = finder.findRequiredView(source, 2131623960, "field 'lvProgress'");
    target.lvProgress = finder.castView(view, 2131623960, "field 'lvProgress'");
    view = finder.findRequiredView(source, 2131624115, "field 'statusBarReplace'");
    // The field is declared as plain View, so it is assigned without a cast.
    target.statusBarReplace = view;
    // castView casts to the field's declared type, SliderBanner here; a view of another class
    // fails at this point.
    view = finder.findRequiredView(source, 2131623985, "field 'sliderBanner'");
    target.sliderBanner = finder.castView(view, 2131623985, "field 'sliderBanner'");
    view = finder.findRequiredView(source, 2131624117, "field 'price'");
    target.price = finder.castView(view, 2131624117, "field 'price'");
    view = finder.findRequiredView(source, 2131624150, "field 'page'");
    target.page = finder.castView(view, 2131624150, "field 'page'");
    // The title text view is bound here for display only; no click handler is attached to it.
    view = finder.findRequiredView(source, 2131624141, "field 'title'");
    target.title = finder.castView(view, 2131624141, "field 'title'");
    view = finder.findRequiredView(source, 2131624144, "field 'description'");
    target.description = finder.castView(view, 2131624144, "field 'description'");
    view = finder.findRequiredView(source, 2131624118, "field 'container'");
    target.container = finder.castView(view, 2131624118, "field 'container'");
    view = finder.findRequiredView(source, 2131624138, "field 'llcTravelAddress'");
    target.llcTravelAddress = finder.castView(view, 2131624138, "field 'llcTravelAddress'");
    view = finder.findRequiredView(source, 2131624140, "field 'travelPhone'");
    target.travelPhone = finder.castView(view, 2131624140, "field 'travelPhone'");
    view = finder.findRequiredView(source, 2131624139, "field 'travelCall'");
    target.travelCall = finder.castView(view, 2131624139, "field 'travelCall'");
    view = finder.findRequiredView(source, 2131624332, "field 'llcAddress'");
    target.llcAddress = finder.castView(view, 2131624332, "field 'llcAddress'");
    view = finder.findRequiredView(source, 2131624334, "field 'address'");
    target.address = finder.castView(view, 2131624334, "field 'address'");
    view = finder.findRequiredView(source, 2131624335, "field 'call'");
    target.call = finder.castView(view, 2131624335, "field 'call'");
    view = finder.findRequiredView(source, 2131624210, "field 'rbRank'");
    target.rbRank = finder.castView(view, 2131624210, "field 'rbRank'");
    view = finder.findRequiredView(source, 2131624339, "field 'tvCommentAmount'");
    target.tvCommentAmount = finder.castView(view, 2131624339, "field 'tvCommentAmount'");
    view = finder.findRequiredView(source, 2131624337, "field 'rltComment'");
    target.rltComment = finder.castView(view, 2131624337, "field 'rltComment'");
    view = finder.findRequiredView(source, 2131624349, "field 'lltCategory'");
    target.lltCategory = finder.castView(view, 2131624349, "field 'lltCategory'");
    // The first scrolling page and the web view below form the two pages that the sliding menu
    // switches between.
    view = finder.findRequiredView(source, 2131624347, "field 'ysnowScrollViewPageOne'");
    target.ysnowScrollViewPageOne = finder.castView(view, 2131624347, "field 'ysnowScrollViewPageOne'");
    view = finder.findRequiredView(source, 2131624350, "field 'ysnowWebView'");
    target.ysnowWebView = finder.castView(view, 2131624350, "field 'ysnowWebView'");
    // The sliding menu bound here is the view that showDetail toggles through the click handler
    // registered further down.
    view = finder.findRequiredView(source, 2131624346, "field 'slidingMenu'");
    target.slidingMenu = finder.castView(view, 2131624346, "field 'slidingMenu'");
    view = finder.findRequiredView(source, 2131624100, "field 'lvOne'");
    target.lvOne = finder.castView(view, 2131624100, "field 'lvOne'");
    view = finder.findRequiredView(source, 2131623977, "field 'contentTip'");
    target.contentTip = finder.castView(view, 2131623977, "field 'contentTip'");
    view = finder.findRequiredView(source, 2131624353, "field 'ivDetailLogo'");
    target.ivDetailLogo = finder.castView(view, 2131624353, "field 'ivDetailLogo'");
    view = finder.findRequiredView(source, 2131624352, "field 'tvDetailTitle'");
    target.tvDetailTitle = finder.castView(view, 2131624352, "field 'tvDetailTitle'");
    // This view has no field; its debounced listener calls back on the target and ignores repeat
    // taps until it re-arms.
    view = finder.findRequiredView(source, 2131623942, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
    // The detail title bar is bound only for its click, which calls showDetail.
    view = finder.findRequiredView(source, 2131624351, "method 'showDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.showDetail();
        }
      });
  }

  /**
   * Clearing the fields drops the activity's references to the views; it does not detach listeners
   * or stop the banner or web view.
   */
  @Override public void unbind(T target) {
    target.lvProgress = null;
    target.statusBarReplace = null;
    target.sliderBanner = null;
    target.price = null;
    target.page = null;
    target.title = null;
    target.description = null;
    target.container = null;
    target.llcTravelAddress = null;
    target.travelPhone = null;
    target.travelCall = null;
    target.llcAddress = null;
    target.address = null;
    target.call = null;
    target.rbRank = null;
    target.tvCommentAmount = null;
    target.rltComment = null;
    target.lltCategory = null;
    target.ysnowScrollViewPageOne = null;
    target.ysnowWebView = null;
    target.slidingMenu = null;
    target.lvOne = null;
    target.contentTip = null;
    target.ivDetailLogo = null;
    // This is the last of the 25 fields that bind assigns.
    target.tvDetailTitle = null;
  }
}
