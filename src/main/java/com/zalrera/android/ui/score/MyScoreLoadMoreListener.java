/*
 * Requests the next page of score records on scroll to the list end. It shares page, loading and
 * scoreCall with MyScoreActivity and uses callback type 0.
 */
package com.zalrera.android.ui.score;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.listener.OnLoadMoreScrollListener;

/**
 * 我的积分加载更多监听
 */
class MyScoreLoadMoreListener extends OnLoadMoreScrollListener {

    final MyScoreActivity activity;

    MyScoreLoadMoreListener(MyScoreActivity activity) {
        this.activity = activity;
    }

    @Override public void onLoadMore() {
        // The loading flag is set after enqueue and cleared in MyScoreRecordsCallBack.onFinish, so
        // only one page request runs at a time.
        if(!activity.loading && activity.listAdapter.hasMoreData()){
            ++activity.page;
            activity.scoreCall = activity.userApi.ScoreRecords(UserPrefs.getInstance().getAccessToken(), activity.page);
            activity.scoreCall.enqueue(activity.createCallBack(0));
            activity.loading = true;
        }
    }
}
