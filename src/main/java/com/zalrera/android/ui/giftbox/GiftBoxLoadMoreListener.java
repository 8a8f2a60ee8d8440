/*
 * Requests the next gift box page when the list scrolls to its end, unless a load is running or
 * the adapter reports no more data; GiftBoxListCallBack.onFinish clears isLoading again.
 */
package com.zalrera.android.ui.giftbox;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.listener.OnLoadMoreScrollListener;

class GiftBoxLoadMoreListener extends OnLoadMoreScrollListener {
    final GiftBoxActivity activity;

    GiftBoxLoadMoreListener(GiftBoxActivity activity) {
         this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // 如果没有正在加载并且还有更多数据
        if (!activity.isLoading && activity.adapter.hasMoreData()) {
            // Raising page first makes GiftBoxListCallBack append the results instead of replacing
            // the list.
            activity.page++;
            if (activity.type == 1){
                activity.request = activity.userApi.GiftEnableBoxs(UserPrefs.getInstance().getAccessToken(),activity.hotelId,false,activity.checkInDate);
            }else{
                activity.request = activity.userApi.GiftBoxs(UserPrefs.getInstance().getAccessToken(), activity.page);
            }
            activity.request.enqueue(activity.createCallBack(0));
            activity.isLoading = true;
        }
    }
}
