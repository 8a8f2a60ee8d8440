/*
 * Holds the views of one deal log row: the same time, money and state fields as a cash log row,
 * plus an order number view, all assigned by id after construction.
 */
package com.zalrera.android.ui.distribution.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class DealLogItemHolder extends BaseHolder{
    @Bind(R.id.cashLog_item_time)
    public AppCompatTextView time;
    @Bind(R.id.dealLog_item_number)
    public AppCompatTextView orderNum;
    @Bind(R.id.cashLog_item_money)
    public AppCompatTextView money;
    @Bind(R.id.cashLog_item_state)
    public AppCompatTextView state;
    public DealLogItemHolder(View itemView) {
        super(itemView);
    }
}
