/*
 * Finds the banner row's SliderBanner by R.id.slider_banner and attaches a new InnerAdapter to it
 * at construction. Code binding the row reaches that same adapter through the public adapter
 * field.
 */
package com.zalrera.android.ui.specialty.adapter.holder;

import android.view.View;

import com.zalrera.android.R;
import com.zalrera.android.adapter.InnerAdapter;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;

/** Banner row at the top of the specialty mall (missing holder, layout item_specialty_header). */
public class SpecialtyHeaderHolder extends BaseHolder {
    public SliderBanner sliderBanner;
    public InnerAdapter adapter;

    public SpecialtyHeaderHolder(View itemView) {
        super(itemView);
        sliderBanner = (SliderBanner) itemView.findViewById(R.id.slider_banner);
        adapter = new InnerAdapter();
        sliderBanner.setAdapter(adapter);
    }
}
