/*
 * Holds an image row's picture view iv and text view tv. OrderImageHolder$$ViewBinder fills both,
 * and they are null before bind and after unbind.
 */
package com.zalrera.android.ui.order.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class OrderImageHolder extends BaseHolder {
    @Bind(R.id.iv)
    public SimpleDraweeView iv;
    @Bind(R.id.tv)
    public TextView tv;

    public OrderImageHolder(View itemView) {
        super(itemView);
    }
}
