/*
 * Holds a specialty header: a slider banner, price, title, description, rank and comment views,
 * location and unit texts, layouts, and three thumbnail images in ivList. The constructor attaches
 * a new ImageAdapter to the banner and keeps it in adapter. It starts with the comment list layout
 * hidden and the comment hint shown.
 */
package com.zalrera.android.ui.deal.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.adapter.ImageAdapter;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;

import java.util.List;

public class SpecialtyHeadHolder extends BaseHolder {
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
    @Bind(R.id.rank)
    public AppCompatTextView rank;
    @Bind(R.id.count)
    public AppCompatTextView comments;
    @Bind(R.id.tv_comment)
    public TextView tvComment;
    @Bind(R.id.lv_title3)
    public RelativeLayout lvComment;
    @Bind(R.id.tv_location)
    public TextView tvLocation;
    @Bind(R.id.tv_unit)
    public TextView tvUnit;
    @Bind(R.id.ll_container)
    public LinearLayout container;
    @Bind(R.id.llc_comment)
    public LinearLayoutCompat llcComment;
    @Bind(R.id.tv_comment_hint)
    public AppCompatTextView tvCommentHint;
    @Bind(R.id.ll_title1)
    public LinearLayout commentTitle;
    @Bind({ R.id.iv1, R.id.iv2,R.id.iv3})
    public List<SimpleDraweeView> ivList;

    public ImageAdapter adapter = null;

    public SpecialtyHeadHolder(View itemView) {
        super(itemView);
        // These lines read bound fields, so binding must happen within super(itemView); a field
        // that is still null throws NullPointerException.
        adapter = new ImageAdapter();
        sliderBanner.setAdapter(adapter);
        // Initial state: GONE removes llcComment from layout entirely rather than only hiding it,
        // and the hint stays shown until other code swaps them.
        llcComment.setVisibility(View.GONE);
        tvCommentHint.setVisibility(View.VISIBLE);
    }
}
