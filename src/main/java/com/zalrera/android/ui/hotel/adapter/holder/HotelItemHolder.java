/*
 * Holds the views of one hotel list row that HotelListAdapter fills: image, name, category text,
 * price, distance, a tag container, a service icon row and a rating bar. It extends
 * BaseClickHolder, through which the adapter registers its row click listener.
 */
package com.zalrera.android.ui.hotel.adapter.holder;

import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

public class HotelItemHolder extends BaseClickHolder {

    @Bind(R.id.image)
    public SimpleDraweeView image;
    @Bind(R.id.title)
    public AppCompatTextView name;
    @Bind(R.id.description)
    public AppCompatTextView txt;
    @Bind(R.id.price)
    public AppCompatTextView price;
    @Bind(R.id.distance)
    public AppCompatTextView distance;
    @Bind(R.id.container)
    public LinearLayoutCompat container;
    /**
     * Bound to service_container; the adapter adds one icon view here for each service name.
     */
    @Bind(R.id.service_container)
    public LinearLayoutCompat service;
    @Bind(R.id.rb_rank)
    public AppCompatRatingBar rbRank;

    public HotelItemHolder(View view) {
        super(view);
    }
}
