/*
 * Fills SpecialtyHeadHolder's fifteen single-view fields and its three-image list ivList from
 * source, then clears all sixteen fields in unbind. Several field names do not match their ids:
 * comments comes from count, lvComment from lv_title3, container from ll_container and
 * commentTitle from ll_title1. Each lookup is required and cast to the field's declared type. A
 * layout that lacks an id, or gives it another view kind, stops bind with an error naming the
 * field.
 */
package com.zalrera.android.ui.deal.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;

public class SpecialtyHeadHolder$$ViewBinder<T extends SpecialtyHeadHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The holder's constructor reads sliderBanner, llcComment and tvCommentHint, so bind has to
    // finish before that constructor body runs.
    view = finder.findRequiredView(source, R.id.slider_banner, "field 'sliderBanner'");
    target.sliderBanner = finder.castView(view, R.id.slider_banner, "field 'sliderBanner'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.page, "field 'page'");
    target.page = finder.castView(view, R.id.page, "field 'page'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.rank, "field 'rank'");
    target.rank = finder.castView(view, R.id.rank, "field 'rank'");
    view = finder.findRequiredView(source, R.id.count, "field 'comments'");
    target.comments = finder.castView(view, R.id.count, "field 'comments'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    // lv_title3 is cast here to a RelativeLayout, while LocalHeaderHolder treats the same id as a
    // LinearLayoutCompat; each holder relies on its own layout.
    view = finder.findRequiredView(source, R.id.lv_title3, "field 'lvComment'");
    target.lvComment = finder.castView(view, R.id.lv_title3, "field 'lvComment'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'container'");
    target.container = finder.castView(view, R.id.ll_container, "field 'container'");
    view = finder.findRequiredView(source, R.id.llc_comment, "field 'llcComment'");
    target.llcComment = finder.castView(view, R.id.llc_comment, "field 'llcComment'");
    view = finder.findRequiredView(source, R.id.tv_comment_hint, "field 'tvCommentHint'");
    target.tvCommentHint = finder.castView(view, R.id.tv_comment_hint, "field 'tvCommentHint'");
    // ll_title1 becomes a LinearLayout here, while LocalHeaderHolder puts that id in a list of
    // LinearLayoutCompat.
    view = finder.findRequiredView(source, R.id.ll_title1, "field 'commentTitle'");
    target.commentTitle = finder.castView(view, R.id.ll_title1, "field 'commentTitle'");
    // The three images are looked up in argument order, so ivList.get(0) is iv1 and get(2) is iv3.
    // A missing image fails bind and leaves ivList unset.
    target.ivList = Finder.listOf(
        finder.<SimpleDraweeView>findRequiredView(source, R.id.iv1, "field 'ivList'"), 
        finder.<SimpleDraweeView>findRequiredView(source, R.id.iv2, "field 'ivList'"), 
        finder.<SimpleDraweeView>findRequiredView(source, R.id.iv3, "field 'ivList'"));
  }

  /**
   * Sets the list field itself to null rather than emptying it, so a list reference taken earlier
   * still holds its views.
   */
  @Override public void unbind(T target) {
    target.sliderBanner = null;
    target.price = null;
    target.page = null;
    target.title = null;
    target.description = null;
    target.rank = null;
    target.comments = null;
    target.tvComment = null;
    target.lvComment = null;
    target.tvLocation = null;
    target.tvUnit = null;
    target.container = null;
    target.llcComment = null;
    target.tvCommentHint = null;
    target.commentTitle = null;
    target.ivList = null;
  }
}
