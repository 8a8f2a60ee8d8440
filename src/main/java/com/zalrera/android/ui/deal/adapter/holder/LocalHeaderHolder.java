/*
 * Header holder that keeps four title layouts in lvTitleList, ordered as the ids in its Bind
 * annotation, so callers can loop over them by index.
 */
package com.zalrera.android.ui.deal.adapter.holder;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

import java.util.List;

public class LocalHeaderHolder extends BaseHolder {
    @Bind({ R.id.ll_title1, R.id.ll_title2,R.id.lv_title3,R.id.lv_title4})
    public List<LinearLayoutCompat> lvTitleList;
    public LocalHeaderHolder(View itemView) {
        super(itemView);
    }
}
