/*
 * Holds the views of a hotel comment section: its RelativeLayout, the comment count text and the
 * total rating bar, whose @Bind ids match those its ViewBinder looks up.
 */
package com.zalrera.android.ui.hotel.adapter.holder;

import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class HotelDetailCommentHolder extends BaseHolder {

    @Bind(R.id.rlt_comment)
    public RelativeLayout rltComment;
    @Bind(R.id.tv_comment_amount)
    public TextView tvCommentAmount;
    @Bind(R.id.rb_total_rank)
    public AppCompatRatingBar rbTotalRank;

    public HotelDetailCommentHolder(View view) {
        super(view);

    }
}
