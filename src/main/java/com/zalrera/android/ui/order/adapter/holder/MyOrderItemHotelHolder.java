/*
 * Holds the views of one order row: an icon; the type, order number, status, title, price,
 * address, time and size text; and three buttons, btn_right, btn_left and btn_call. Each @Bind
 * maps a field to its view id, and MyOrderItemHotelHolder$$ViewBinder fills the fields from those
 * ids.
 */
package com.zalrera.android.ui.order.adapter.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class MyOrderItemHotelHolder extends BaseHolder {
    @Bind(R.id.icon)
    public AppCompatImageView icon;
    @Bind(R.id.type)
    public AppCompatTextView type;
    @Bind(R.id.order_number)
    public AppCompatTextView orderNumber;
    @Bind(R.id.status)
    public AppCompatTextView status;
    @Bind(R.id.title)
    public AppCompatTextView title;
    @Bind(R.id.price)
    public AppCompatTextView price;
    @Bind(R.id.btn_right)
    public AppCompatButton btn_right;
    @Bind(R.id.btn_left)
    public AppCompatButton btn_left;
    @Bind(R.id.btn_call)
    public AppCompatButton btn_call;
    @Bind(R.id.address)
    public AppCompatTextView address;
    @Bind(R.id.time)
    public AppCompatTextView time;
    @Bind(R.id.size)
    public AppCompatTextView size;

    /**
     * Only passes itemView to BaseHolder; this class looks up no views itself.
     */
    public MyOrderItemHotelHolder(View itemView) {
        super(itemView);
    }
}
