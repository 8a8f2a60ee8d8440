/*
 * Holds the image, title, description and two price views of one list row. The binding fills the
 * public fields, and the constructor styles the original price once for each holder.
 */
package com.zalrera.android.ui.main.adapter.holder;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

public class MainItemListHolder extends BaseClickHolder {
    @Bind(R.id.iv)
    public SimpleDraweeView iv;
    @Bind(R.id.title)
    public AppCompatTextView title;
    @Bind(2131624144)
    public AppCompatTextView description;
    @Bind(R.id.original_price)
    public AppCompatTextView originalPrice;
    @Bind(R.id.price)
    public AppCompatTextView price;

    public MainItemListHolder(View itemView) {
        super(itemView);
        // Runs right after super, which must already have bound the fields. setPaintFlags replaces
        // the whole flag set, so strike-through is the only paint flag left on this view.
        originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
