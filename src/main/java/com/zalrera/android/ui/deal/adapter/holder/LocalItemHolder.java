package com.zalrera.android.ui.deal.adapter.holder;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

public class LocalItemHolder extends BaseClickHolder {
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
    @Bind(R.id.current)
    public AppCompatTextView current;

    public LocalItemHolder(View itemView) {
        super(itemView);
        // Added once to the text's own flags when the holder is built, so the strike-through stays
        // when the holder is reused unless other code changes the flags.
        current.setPaintFlags(current.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
