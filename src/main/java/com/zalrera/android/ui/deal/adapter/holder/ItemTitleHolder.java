/*
 * A BaseClickHolder subclass with one text view, found under id count and exposed as title; its
 * view binder fills the field.
 */
package com.zalrera.android.ui.deal.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

public class ItemTitleHolder extends BaseClickHolder {
    @Bind(R.id.count)
    public AppCompatTextView title;

    public ItemTitleHolder(View itemView) {
        super(itemView);
    }
}
