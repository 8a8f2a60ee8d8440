/*
 * View holder for a travel header that has a slider banner and two linear layouts. Each holder
 * creates its own InnerAdapter and attaches it to the banner.
 */
package com.zalrera.android.ui.travel.adapter.holder;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.adapter.InnerAdapter;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;

public class TravelHeadHolder extends BaseHolder{

    @Bind(R.id.slider_banner)
    public SliderBanner sliderBanner;

    @Bind(R.id.lv_container)
    public LinearLayoutCompat lvContainer;

    @Bind(R.id.lv)
    public LinearLayoutCompat lv;

    public InnerAdapter adapter = null;

    public TravelHeadHolder(View itemView) {
        super(itemView);

        // The adapter is public, so code using the holder can reach the banner's data source.
        adapter = new InnerAdapter();
        sliderBanner.setAdapter(adapter);
    }
}
