/*
 * Holds the views of the travel detail header row, which are bound by ID through @Bind, together
 * with the image adapter behind its slider banner. The constructor creates one ImageAdapter per
 * holder and attaches it to the banner; TravelDetailAdapter hands it image URLs on every header
 * bind. Since sliderBanner is used right after super, the views have to be bound by the time the
 * BaseHolder constructor returns.
 */
package com.zalrera.android.ui.travel.adapter.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.adapter.ImageAdapter;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;

public class DetailHeaderHolder extends BaseHolder {
    @Bind(R.id.banner)
    public SliderBanner sliderBanner;
    @Bind(R.id.price)
    public AppCompatTextView price;
    @Bind(R.id.page)
    public AppCompatTextView page;
    @Bind(R.id.title)
    public AppCompatTextView title;
    @Bind(R.id.description)
    public AppCompatTextView description;
    @Bind(R.id.container)
    public LinearLayoutCompat container;
    @Bind(R.id.address)
    public AppCompatTextView address;
    @Bind(R.id.call)
    public AppCompatButton call;
    @Bind(R.id.rb_rank)
    public AppCompatRatingBar rbRank;
    @Bind(R.id.tv_comment_amount)
    public TextView tvCommentAmount;
    @Bind(R.id.rlt_comment)
    public RelativeLayout rltComment;
    /**
     * One adapter per holder, so each header banner keeps its own image list.
     */
    public ImageAdapter adapter = null;

    public DetailHeaderHolder(View itemView) {
        super(itemView);
        adapter = new ImageAdapter();
        sliderBanner.setAdapter(adapter);
    }
}
