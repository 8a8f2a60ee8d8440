/*
 * Holds one hotel detail list row: a button, price and title texts, and a LinearLayout bound to
 * list_container, with no setup beyond BaseHolder.
 */
package com.zalrera.android.ui.hotel.adapter.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class HotelDetailListHolder extends BaseHolder {

    @Bind(R.id.btn)
    public AppCompatButton btn;
    @Bind(R.id.price)
    public AppCompatTextView price;
    @Bind(R.id.title)
    public AppCompatTextView title;
    @Bind(R.id.list_container)
    public LinearLayout container;

    public HotelDetailListHolder(View view) {
        super(view);
    }
}
