/*
 * Holds the four views of one clickable row: an icon, a trailing more image, a label and a
 * description.
 */
package com.zalrera.android.ui.main.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

public class MineItemHolder extends BaseClickHolder {
    @Bind(R.id.iv)
    public ImageView iv;
    @Bind(R.id.more)
    public ImageView more;
    @Bind(R.id.tv)
    public AppCompatTextView tv;
    @Bind(2131624144)
    public AppCompatTextView descri;

    public MineItemHolder(View itemView) {
        // Does no setup of its own; all the work is left to the superclass constructor.
        super(itemView);
    }
}
