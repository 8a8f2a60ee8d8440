/*
 * Row holder for one score list entry, exposing its time, score and title text views as public
 * fields for other code to fill.
 */
package com.zalrera.android.ui.score.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

/**
 * 积分列表
 * <p/>
 */
public class MyScoreListHolder extends BaseHolder {


    @Bind(R.id.time)
    public AppCompatTextView time;
    @Bind(R.id.score)
    public AppCompatTextView score;
    @Bind(R.id.title)
    public AppCompatTextView title;

    public MyScoreListHolder(View view) {
        super(view);
    }
}
