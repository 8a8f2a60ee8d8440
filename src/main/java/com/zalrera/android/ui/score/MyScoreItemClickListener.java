/*
 * Any tap on a score list item opens ScoreShopActivity. The item view and position are ignored, so
 * every row leads to the same shop screen.
 */
package com.zalrera.android.ui.score;

import android.view.View;

import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.base.activity.ActivityNavigator;

/**
 * 积分兑换列表点击事件
 */
class MyScoreItemClickListener implements OnItemClickListener {

    final MyScoreActivity activity;

    MyScoreItemClickListener(MyScoreActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClick(View v, int postion) {
        ActivityNavigator.start(activity, ScoreShopActivity.class);
    }
}
