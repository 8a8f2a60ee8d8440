/*
 * Holds the text views of one gift box row, which GiftBoxAdapter fills on each bind; the @Bind IDs
 * tell ButterKnife which views to attach, and clicks go through BaseClickHolder.
 */
package com.zalrera.android.ui.giftbox.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

public class GiftBoxListHolder extends BaseClickHolder {
    @Bind(R.id.type)
    public TextView type;
    @Bind(R.id.time)
    public TextView time;
    @Bind(R.id.description)
    public TextView description;
    @Bind(R.id.tv_use)
    public TextView tvUse;
    @Bind(R.id.label)
    public AppCompatTextView label;

    public GiftBoxListHolder(View itemView) {
        super(itemView);
    }
}
