/*
 * Holds one distribution list row: image views iv and more, plus text views tv, hint and price.
 * Among these holders it is the only one that extends BaseClickHolder rather than BaseHolder.
 */
package com.zalrera.android.ui.distribution.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

public class DistributionItemHolder extends BaseClickHolder {
    @Bind(R.id.distribution_item_icon)
    public ImageView iv;
    @Bind(R.id.distribution_item_more)
    public ImageView more;
    @Bind(R.id.distribution_item_tv)
    public AppCompatTextView tv;
    @Bind(R.id.distribution_item_hint)
    public AppCompatTextView hint;
    @Bind(R.id.distribution_item_price)
    public AppCompatTextView price;

    public DistributionItemHolder(View itemView) {
        super(itemView);
    }
}
