/*
 * Holds an image view and a size text view for a specialty image row. It looks up both directly in
 * the constructor, so they are set as soon as the holder is built.
 */
package com.zalrera.android.ui.order.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

public class OrderSpecialtyImageHolder extends BaseClickHolder {

    public SimpleDraweeView iv;
    public TextView tvSize;

    public OrderSpecialtyImageHolder(View itemView) {
        super(itemView);
        iv = (SimpleDraweeView) itemView.findViewById(2131624142);
        tvSize = (TextView) itemView.findViewById(R.id.tv);
    }
}
