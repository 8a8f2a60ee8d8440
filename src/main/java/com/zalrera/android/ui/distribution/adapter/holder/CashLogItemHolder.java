/*
 * Holds the time, money and state text views of one cash log row. The fields stay null until the
 * matching ViewBinder fills them from the item view.
 */
package com.zalrera.android.ui.distribution.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class CashLogItemHolder extends BaseHolder{
    @Bind(R.id.cashLog_item_time)
    public AppCompatTextView time;
    @Bind(R.id.cashLog_item_money)
    public AppCompatTextView money;
    @Bind(R.id.cashLog_item_state)
    public AppCompatTextView state;
    public CashLogItemHolder(View itemView) {
        super(itemView);
    }
}
