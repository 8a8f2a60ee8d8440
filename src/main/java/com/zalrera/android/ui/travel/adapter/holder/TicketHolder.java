/*
 * Holds the views of a ticket row, bound by ID through @Bind, on top of BaseClickHolder. The
 * constructor gives the current view the strike-through paint flag, so any text it later shows is
 * drawn crossed out. That line needs the fields to be bound by the time super returns.
 */
package com.zalrera.android.ui.travel.adapter.holder;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

public class TicketHolder extends BaseClickHolder {
    @Bind(R.id.image)
    public SimpleDraweeView image;
    @Bind(R.id.title)
    public AppCompatTextView name;
    @Bind(R.id.description)
    public AppCompatTextView txt;
    @Bind(R.id.price)
    public AppCompatTextView price;
    @Bind(R.id.distance)
    public AppCompatTextView distance;
    @Bind(R.id.current)
    public AppCompatTextView current;

    public TicketHolder(View itemView) {
        super(itemView);
        // setPaintFlags replaces the view's paint flags with just the strike-through flag rather
        // than adding it to the flags already set.
        current.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
