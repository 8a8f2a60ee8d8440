/*
 * Looks up a specialty card's image, title, description, prices, label and two further views once,
 * at construction, and exposes them as public fields for the binding code. One holder serves
 * several layouts, so each lookup depends on that layout containing the id.
 */
package com.zalrera.android.ui.specialty.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

/** One specialty card or row (missing holder; layouts item_specialty_list, item_activity_specialty_list, item_rv_specialty_list). */
public class SpecialtyListHolder extends BaseClickHolder {
    public SimpleDraweeView iv;
    public TextView title;
    public TextView descri;
    public TextView originalPrice;
    public TextView label;
    public TextView price;
    public View ivCar;
    public View collect;

    public SpecialtyListHolder(View itemView) {
        super(itemView);
        iv = (SimpleDraweeView) itemView.findViewById(R.id.iv);
        title = (TextView) itemView.findViewById(R.id.title);
        descri = (TextView) itemView.findViewById(R.id.descri);
        originalPrice = (TextView) itemView.findViewById(R.id.original_price);
        label = (TextView) itemView.findViewById(R.id.label);
        price = (TextView) itemView.findViewById(R.id.price);
        // These two are kept as plain Views without a cast. findViewById returns null when a
        // layout lacks the id, so either field may be null for such a layout.
        ivCar = itemView.findViewById(R.id.iv_car);
        collect = itemView.findViewById(R.id.collect);
    }
}
