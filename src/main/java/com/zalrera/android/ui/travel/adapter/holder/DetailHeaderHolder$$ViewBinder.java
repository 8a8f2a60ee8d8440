/*
 * Looks up each view that DetailHeaderHolder uses by resource ID in the given source and assigns
 * it to the matching public field; unbind clears those fields again. findRequiredView fetches a
 * view that has to be present, and castView turns it into the field's declared type. The quoted
 * label names the field in the failure message. DetailHeaderHolder's constructor reads
 * sliderBanner right after calling super, so these fields need to be bound by then.
 */
package com.zalrera.android.ui.travel.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class DetailHeaderHolder$$ViewBinder<T extends DetailHeaderHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each pair first requires a view under the ID, then casts it to the field's type, with the
    // same label on both calls.
    view = finder.findRequiredView(source, R.id.banner, "field 'sliderBanner'");
    target.sliderBanner = finder.castView(view, R.id.banner, "field 'sliderBanner'");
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
   * Every bound field is set back to null, so the holder no longer references its views.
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
