/*
 * Holder for the score shop tab and filter bar. Besides the views bound by
 * ScoreShopNavHolder$$ViewBinder, it keeps public selection state in categoryId and
 * selectedPosition. It also owns one FilterAdapter, created in the constructor, that lives as long
 * as the holder.
 */
package com.zalrera.android.ui.score.adapter.holder;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.ui.specialty.adapter.FilterAdapter;

/**
 * 积分商城页面tab
 * <p/>
 */
public class ScoreShopNavHolder extends BaseHolder {

    /**
     * Both start at -1 and only change when other code assigns them.
     */
    public int categoryId = -1;
    public int selectedPosition = -1;

    /**
     * Made once per holder in the constructor, so the settings applied there carry over each time
     * new data is shown in this holder.
     */
    public FilterAdapter scoreFilterAdapter;

    @Bind(R.id.tvFilter)
    public TextView tvFilter;
    @Bind(R.id.ivFilter)
    public ImageView ivFilter;
    @Bind(R.id.lltFilter)
    public LinearLayout lltFilter;
    @Bind(R.id.tabLayout)
    public TabLayout tabLayout;
    @Bind(R.id.lltFilterParent)
    public LinearLayout lltFilterParent;

    public ScoreShopNavHolder(View view) {
        super(view);
        // The cast requires the item view to have been inflated with an Activity context; any
        // other context type throws ClassCastException here.
        scoreFilterAdapter = new FilterAdapter((Activity) view.getContext());
        scoreFilterAdapter.setAlignLeft(true);
    }


}
