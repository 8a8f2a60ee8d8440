/*
 * Holder for the score shop page header, with a description and a title text view that
 * ScoreShopHeaderHolder$$ViewBinder assigns.
 */
package com.zalrera.android.ui.score.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

/**
 * 积分商城页面头部
 * <p/>
 */
public class ScoreShopHeaderHolder extends BaseHolder {

    @Bind(R.id.description)
    public AppCompatTextView description;
    /**
     * Keep this literal identical to the one used in ScoreShopHeaderHolder$$ViewBinder.
     */
    @Bind(2131623977)
    public AppCompatTextView title;

    public ScoreShopHeaderHolder(View view) {
        super(view);
    }
}
