/*
 * Looks up the hot tile's image, description and price views once, at construction, and keeps them
 * in public fields for whoever binds the tile. The class extends BaseClickHolder. findViewById
 * yields null for an id the layout lacks.
 */
package com.zalrera.android.ui.specialty.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

/** One hot specialty tile (missing holder, layout item_activity_specialty_hot). */
public class SpecialtyHotHolder extends BaseClickHolder {
    public SimpleDraweeView iv;
    public TextView descri;
    public TextView price;

    public SpecialtyHotHolder(View itemView) {
        super(itemView);
        iv = (SimpleDraweeView) itemView.findViewById(R.id.iv);
        descri = (TextView) itemView.findViewById(R.id.descri);
        price = (TextView) itemView.findViewById(R.id.price);
    }
}
