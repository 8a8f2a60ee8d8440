/*
 * Holds the views of a detail header, all filled by its view binder: a slider banner, price, page,
 * title, description, address and comment-count texts, a call button, a rating bar and two
 * layouts. The constructor then gives the banner a new ImageAdapter and keeps it in adapter, so
 * other code can reach the banner's adapter through that field.
 */
package com.zalrera.android.ui.deal.adapter.holder;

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

public class LocalDetailHeaderHolder extends BaseHolder {
    @Bind(R.id.slider_banner)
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

    public ImageAdapter adapter = null;

    public LocalDetailHeaderHolder(View itemView) {
        super(itemView);
        // The next line reads sliderBanner, so the field has to be filled during super(itemView);
        // if it is still null, setAdapter throws NullPointerException.
        adapter = new ImageAdapter();
        sliderBanner.setAdapter(adapter);
    }
}
