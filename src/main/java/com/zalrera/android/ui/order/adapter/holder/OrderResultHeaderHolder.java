/*
 * Holds the seven text and image views of an order result header. Each field's @Bind id tells
 * OrderResultHeaderHolder$$ViewBinder where to find its view, and the fields are null before bind
 * and after unbind.
 */
package com.zalrera.android.ui.order.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class OrderResultHeaderHolder extends BaseHolder {

    @Bind(R.id.price)
    public TextView price;
    @Bind(R.id.tvResult)
    public TextView tvResult;
    @Bind(R.id.tv_result_hint)
    public TextView tvResultHint;
    @Bind(R.id.tvCoupon)
    public TextView tvCoupon;
    @Bind(R.id.tvMyOrderHint)
    public TextView tvMyOrderHint;
    @Bind(R.id.tvMyOrder)
    public TextView tvMyOrder;
    @Bind(R.id.ivResult)
    public ImageView ivResult;

    public OrderResultHeaderHolder(View itemView) {
        super(itemView);
    }
}
