/*
 * Holder for one exchange history row: a SimpleDraweeView for the image and text views for price,
 * score, number, status and title, all assigned by ScoreExchangeLogHolder$$ViewBinder.
 */
package com.zalrera.android.ui.score.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

/**
 * 积分历史
 * <p/>
 */
public class ScoreExchangeLogHolder extends BaseHolder {

    @Bind(R.id.logo)
    public SimpleDraweeView logo;
    @Bind(R.id.price)
    public AppCompatTextView price;
    @Bind(R.id.score)
    public AppCompatTextView score;
    /**
     * number and status are typed as plain TextView, so any TextView in the layout casts. price,
     * score and title must be AppCompatTextView or the cast in bind fails.
     */
    @Bind(R.id.number)
    public TextView number;
    @Bind(R.id.status)
    public TextView status;
    @Bind(R.id.title)
    public AppCompatTextView title;

    public ScoreExchangeLogHolder(View view) {
        super(view);
    }
}
