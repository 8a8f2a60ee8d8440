/*
 * Wires a MainSliderHolder to its layout. bind resolves nine single views and four lists of four
 * views each by resource id, and unbind nulls all thirteen fields. Every lookup is required, so a
 * layout missing any of these ids fails at bind time instead of leaving a field null. Each list is
 * built from lookups in a fixed order, so index 0 to 3 of a list always maps to the id at that
 * position.
 */
package com.zalrera.android.ui.main.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

public class MainSliderHolder$$ViewBinder<T extends MainSliderHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error raised when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, 2131623985, "field 'sliderBanner'");
    target.sliderBanner = finder.castView(view, 2131623985, "field 'sliderBanner'");
    view = finder.findRequiredView(source, 2131624416, "field 'lv'");
    target.lv = finder.castView(view, 2131624416, "field 'lv'");
    view = finder.findRequiredView(source, 2131624415, "field 'rltContainerHint'");
    target.rltContainerHint = finder.castView(view, 2131624415, "field 'rltContainerHint'");
    view = finder.findRequiredView(source, 2131624413, "field 'llcPublicity'");
    target.llcPublicity = finder.castView(view, 2131624413, "field 'llcPublicity'");
    view = finder.findRequiredView(source, 2131624412, "field 'llcHorizontalNav'");
    target.llcHorizontalNav = finder.castView(view, 2131624412, "field 'llcHorizontalNav'");
    view = finder.findRequiredView(source, 2131624420, "field 'sliderRecommendBanner'");
    target.sliderRecommendBanner = finder.castView(view, 2131624420, "field 'sliderRecommendBanner'");
    view = finder.findRequiredView(source, 2131624417, "field 'lltRecommend'");
    target.lltRecommend = finder.castView(view, 2131624417, "field 'lltRecommend'");
    view = finder.findRequiredView(source, 2131624418, "field 'recommendTitle'");
    target.recommendTitle = finder.castView(view, 2131624418, "field 'recommendTitle'");
    view = finder.findRequiredView(source, 2131624419, "field 'recommendNote'");
    target.recommendNote = finder.castView(view, 2131624419, "field 'recommendNote'");
    // listOf gathers the four views into one list in argument order, so lvList.get(0) is the view
    // with the first id below and get(3) is the view with the last.
    target.lvList = finder.listOf(
        finder.<LinearLayoutCompat>findRequiredView(source, 2131624100, "field 'lvList'"), 
        finder.<LinearLayoutCompat>findRequiredView(source, 2131624101, "field 'lvList'"), 
        finder.<LinearLayoutCompat>findRequiredView(source, 2131624152, "field 'lvList'"), 
        finder.<LinearLayoutCompat>findRequiredView(source, 2131624167, "field 'lvList'"));
    target.ivList = finder.listOf(
        finder.<SimpleDraweeView>findRequiredView(source, 2131624157, "field 'ivList'"), 
        finder.<SimpleDraweeView>findRequiredView(source, 2131624158, "field 'ivList'"), 
        finder.<SimpleDraweeView>findRequiredView(source, 2131624159, "field 'ivList'"), 
        finder.<SimpleDraweeView>findRequiredView(source, 2131624414, "field 'ivList'"));
    // Positions follow the order of ids in the holder's annotation, not the digits in the resource
    // names: index 1 holds tv_title2 and index 2 holds tv_title1.
    target.tvTitleList = finder.listOf(
        finder.<AppCompatTextView>findRequiredView(source, 2131624149, "field 'tvTitleList'"), 
        finder.<AppCompatTextView>findRequiredView(source, 2131624155, "field 'tvTitleList'"), 
        finder.<AppCompatTextView>findRequiredView(source, 2131624154, "field 'tvTitleList'"), 
        finder.<AppCompatTextView>findRequiredView(source, 2131624325, "field 'tvTitleList'"));
    // This list follows the same pattern. The generic type argument on each lookup sets the
    // element type directly, so no separate castView call is needed.
    target.tvDiscripList = finder.listOf(
        finder.<AppCompatTextView>findRequiredView(source, 2131624326, "field 'tvDiscripList'"), 
        finder.<AppCompatTextView>findRequiredView(source, 2131624153, "field 'tvDiscripList'"), 
        finder.<AppCompatTextView>findRequiredView(source, 2131624390, "field 'tvDiscripList'"), 
        finder.<AppCompatTextView>findRequiredView(source, 2131624391, "field 'tvDiscripList'"));
  }

  /**
   * Clears every field that bind set, including the four lists, so the holder keeps no reference
   * to the item's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.sliderBanner = null;
    target.lv = null;
    target.rltContainerHint = null;
    target.llcPublicity = null;
    target.llcHorizontalNav = null;
    target.sliderRecommendBanner = null;
    target.lltRecommend = null;
    target.recommendTitle = null;
    target.recommendNote = null;
    target.lvList = null;
    target.ivList = null;
    target.tvTitleList = null;
    target.tvDiscripList = null;
  }
}
