/*
 * Wires the eleven view fields of LocalDetailHeaderHolder. bind looks up each id in source, casts
 * the view to the field's declared type and stores it, and unbind sets the same eleven fields back
 * to null. Every lookup is required, so bind fails with a message naming the field if the layout
 * lacks one of these ids or holds it under another view type, and the lookups after it do not run.
 * Fields set before the failure stay set.
 */
package com.zalrera.android.ui.deal.adapter.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;

public class LocalDetailHeaderHolder$$ViewBinder<T extends LocalDetailHeaderHolder> implements ViewBinder<T> {
  /**
   * The shared local only carries each found view to its cast; the third argument names the field
   * for error messages.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // sliderBanner is bound first. The holder's constructor calls setAdapter on it, so it must be
    // filled before that constructor body runs.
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
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.call, "field 'call'");
    target.call = finder.castView(view, R.id.call, "field 'call'");
    view = finder.findRequiredView(source, R.id.rb_rank, "field 'rbRank'");
    target.rbRank = finder.castView(view, R.id.rb_rank, "field 'rbRank'");
    view = finder.findRequiredView(source, R.id.tv_comment_amount, "field 'tvCommentAmount'");
    target.tvCommentAmount = finder.castView(view, R.id.tv_comment_amount, "field 'tvCommentAmount'");
    view = finder.findRequiredView(source, R.id.rlt_comment, "field 'rltComment'");
    target.rltComment = finder.castView(view, R.id.rlt_comment, "field 'rltComment'");
  }

  /**
   * Clears every bound field so the holder no longer refers to the views; any use of a field after
   * this throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.sliderBanner = null;
    target.price = null;
    target.page = null;
    target.title = null;
    target.description = null;
    target.container = null;
    target.address = null;
    target.call = null;
    target.rbRank = null;
    target.tvCommentAmount = null;
    target.rltComment = null;
  }
}
