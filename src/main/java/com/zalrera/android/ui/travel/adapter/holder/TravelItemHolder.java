/*
 * Clickable view holder for one travel item, holding a Fresco SimpleDraweeView image, two
 * AppCompat text views and a frame container, each bound by resource id.
 */
package com.zalrera.android.ui.travel.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

public class TravelItemHolder extends BaseClickHolder{
    @Bind(R.id.img)
    public SimpleDraweeView img;
    @Bind(R.id.tv)
    public AppCompatTextView tv;
    @Bind(R.id.label)
    public AppCompatTextView label;
    @Bind(R.id.container)
    public FrameLayout container;
    public TravelItemHolder(View itemView) {
        super(itemView);
    }
}
