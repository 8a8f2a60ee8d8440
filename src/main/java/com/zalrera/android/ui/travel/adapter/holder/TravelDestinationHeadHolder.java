/*
 * Holds the slider banner of a destination header row and attaches a new InnerAdapter to it in the
 * constructor, one per holder. sliderBanner has to be bound by the time super returns, because it
 * is used on the next line.
 */
package com.zalrera.android.ui.travel.adapter.holder;

import android.view.View;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.adapter.InnerAdapter;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;

public class TravelDestinationHeadHolder extends BaseHolder {

    @Bind(R.id.banner)
    public SliderBanner sliderBanner;

    public InnerAdapter adapter = null;

    public TravelDestinationHeadHolder(View itemView) {
        super(itemView);
        adapter = new InnerAdapter();
        sliderBanner.setAdapter(adapter);
    }
}
