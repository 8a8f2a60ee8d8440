package com.zalrera.android.ui.giftbox;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.giftbox.bean.GiftBox;
import com.zalrera.base.bean.BaseBean;

/**
 * Handles the result of one gift box list page request.
 */
class GiftBoxListCallBack extends RequestCallBack {
    final GiftBoxActivity activity;

    GiftBoxListCallBack(GiftBoxActivity activity) {
         this.activity = activity;
    }

    @Override
    public void onFailure(String errorMessage) {
        // 告诉网络连接有问题
        if (activity.adapter != null) {
            activity.adapter.notifyLoadWrong();
        }
    }

    /**
     * Runs after success or failure. It ends the pull-to-refresh indicator and allows the next
     * load.
     */
    @Override
    public void onFinish() {
        if (activity.lvPull != null) {
            activity.lvPull.refreshComplete();
        }
        activity.isLoading = false;
    }

    @Override
    public void onSuccess(final BaseBean bean) {
        // 更新礼包列表
        GiftBox list = (GiftBox) bean;
        // Page 0 replaces the whole list, as on a refresh. Later pages append to it.
        if (activity.page == 0) {
            activity.adapter.replaceAll(list.Data);
        } else {
            activity.adapter.addAll(list.Data);
        }
        // A page with fewer than 10 items is taken as the last one. The selected type's list is not
        // paged, so it is always whole.
        if (list.Data.size() < 10 || activity.type == GiftBoxActivity.TYPE_SELECTED) {
            // 告诉已经全部加载完成了
            activity.adapter.notifyLoadWholeData();
        } else {
            activity.adapter.notifyLoadMoreData();
        }
    }
}
