/*
 * Holds the hotel detail header views and gives its slider banner its own ImageAdapter as soon as
 * the holder is built. The ImageAdapter is exposed through adapter so that code filling the header
 * can hand it images.
 */
package com.zalrera.android.ui.hotel.adapter.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.adapter.ImageAdapter;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;

public class HotelDetailHeaderHolder extends BaseHolder {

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
    @Bind(R.id.address)
    public AppCompatTextView address;
    @Bind(R.id.tel)
    public AppCompatButton tel;
    @Bind(R.id.container)
    public LinearLayoutCompat container;
    @Bind(R.id.check_in_date)
    public AppCompatTextView checkInDate;
    @Bind(R.id.check_out_date)
    public AppCompatTextView checkOutDate;
    @Bind(R.id.selected_date)
    public FrameLayout selectedDate;
    @Bind(R.id.total_date)
    public AppCompatTextView totalDate;
    @Bind(R.id.service)
    public LinearLayoutCompat service;
    @Bind(R.id.tv_free_note)
    public TextView tvFreeNote;
    /**
     * Created in the constructor, one per holder, and the adapter the banner displays from.
     */
    public ImageAdapter adapter = null;

    public HotelDetailHeaderHolder(View view) {
        super(view);
        // Runs after super, which must already have bound sliderBanner; otherwise setAdapter would
        // hit a null field.
        adapter = new ImageAdapter();
        sliderBanner.setAdapter(adapter);
    }
}
