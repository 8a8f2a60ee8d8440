/*
 * Holds the title, price and order button of one option row in the travel detail list; the fields
 * are bound by ID through @Bind and filled by TravelDetailAdapter.
 */
package com.zalrera.android.ui.travel.adapter.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class DetailItemHolder extends BaseHolder {
    @Bind(R.id.price)
    public AppCompatTextView price;
    @Bind(R.id.title)
    public AppCompatTextView title;
    @Bind(R.id.btn)
    public AppCompatButton btn;

    public DetailItemHolder(View itemView) {
        super(itemView);
    }
}
