/*
 * Applies a page of score records to MyScoreActivity's list and ends the refresh. onFinish always
 * clears loading and stops the refresh indicator, so a failed page does not block later loads.
 */
package com.zalrera.android.ui.score;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.score.bean.UserScore;
import com.zalrera.base.bean.BaseBean;

/**
 * 获取用户积分
 */
class MyScoreRecordsCallBack extends RequestCallBack {

    final MyScoreActivity activity;

    MyScoreRecordsCallBack(MyScoreActivity activity) {
        this.activity = activity;
    }

    @Override public void onFailure(String msg) {
        super.onFailure(msg);
    }

    @Override public void onFinish() {
        activity.refreshLayout.refreshComplete();
        activity.loading = false;
    }

    @Override public void onSuccess(BaseBean baseBean) {
        UserScore result = (UserScore) baseBean;
        // Only Status 0 changes the list. Page 0 replaces the rows and later pages append. A page
        // shorter than 10 marks the list complete: 7 rows on page 2 calls notifyLoadWholeData,
        // while 10 rows allow another load.
        if(result.Status == 0){
            if(activity.page == 0){
                activity.listAdapter.replaceAll(result.Data);
            }else {
                activity.listAdapter.addAll(result.Data);
            }
            if(result.Data.size() < 10){
                activity.listAdapter.notifyLoadWholeData();
            }else {
                activity.listAdapter.notifyLoadMoreData();
            }
        }
    }
}
