/*
 * Row view holder for a collection entry, exposing the image, text and cancel views that
 * MyCollectAdapter fills and wires; the fields are filled by the matching ViewBinder.
 */
package com.zalrera.android.ui.collect.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

public class MyCollectListHolder extends BaseClickHolder {
    @Bind(R.id.iv)
    public SimpleDraweeView iv;
    @Bind(R.id.title)
    public TextView title;
    @Bind(R.id.tvLabel)
    public TextView tvLabel;
    @Bind(R.id.size)
    public TextView size;
    @Bind(R.id.description)
    public TextView description;
    @Bind(R.id.tvCancel)
    public TextView tvCancel;

    /**
     * Click handling comes from BaseClickHolder; view binding happens outside this constructor.
     */
    public MyCollectListHolder(View itemView) {
        super(itemView);
    }
}
