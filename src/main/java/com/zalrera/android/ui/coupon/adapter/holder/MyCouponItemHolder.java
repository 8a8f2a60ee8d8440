/*
 * Holds references to the widgets of one coupon row: a frame, four text views and an image.
 * MyCouponItemHolder$$ViewBinder assigns them in bind and clears them in unbind.
 */
package com.zalrera.android.ui.coupon.adapter.holder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class MyCouponItemHolder extends BaseHolder {

    /**
     * Field types must fit the bound views, or the binder's cast fails.
     */
    @Bind(R.id.layout)
    public FrameLayout layout;
    @Bind(R.id.price)
    public AppCompatTextView price;
    @Bind(R.id.title)
    public AppCompatTextView title;
    @Bind(R.id.time)
    public AppCompatTextView time;
    @Bind(R.id.descrip)
    public AppCompatTextView descrip;
    @Bind(R.id.bg)
    public AppCompatImageView bg;

    public MyCouponItemHolder(View itemView) {
        super(itemView);
    }
}
