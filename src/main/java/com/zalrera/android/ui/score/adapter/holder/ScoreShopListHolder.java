/*
 * Holder for one product cell in the score shop list. Unlike the other holders here it extends
 * BaseClickHolder. Its image field and three text fields are filled by
 * ScoreShopListHolder$$ViewBinder.
 */
package com.zalrera.android.ui.score.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

/**
 * 积分商城商品列表item
 * <p/>
 */
public class ScoreShopListHolder extends BaseClickHolder {

    @Bind(R.id.logo)
    public SimpleDraweeView logo;
    @Bind(R.id.price)
    public AppCompatTextView price;
    @Bind(R.id.score)
    public AppCompatTextView score;
    @Bind(R.id.title)
    public AppCompatTextView title;

    /**
     * The view is passed straight to BaseClickHolder, with no setup of its own.
     */
    public ScoreShopListHolder(View view) {
        super(view);
    }


}
