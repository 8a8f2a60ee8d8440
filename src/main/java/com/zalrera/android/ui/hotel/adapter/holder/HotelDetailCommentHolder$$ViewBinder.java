/*
 * Uses ButterKnife to wire the three views of a hotel comment section into
 * HotelDetailCommentHolder fields and to release them again. bind must run before the fields are
 * read, and unbind sets them back to null.
 */
package com.zalrera.android.ui.hotel.adapter.holder;

import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

/**
 * 评论ViewBinder
 *
 */

public class HotelDetailCommentHolder$$ViewBinder<T extends HotelDetailCommentHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field text when the id is absent, and castView
        // fails the same way when the view has another type.
        target.rltComment = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlt_comment, "field 'rltComment'"), R.id.rlt_comment, "field 'rltComment'");
        target.tvCommentAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_comment_amount, "field 'tvCommentAmount'"), R.id.tv_comment_amount, "field 'tvCommentAmount'");
        target.rbTotalRank = (AppCompatRatingBar) finder.castView((View) finder.findRequiredView(source, R.id.rb_total_rank, "field 'rbTotalRank'"), R.id.rb_total_rank, "field 'rbTotalRank'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the holder from keeping the section's views after unbind.
        target.rltComment = null;
        target.tvCommentAmount = null;
        target.rbTotalRank = null;
    }
}
