/*
 * Requests the next page of DealActivity's filtered deal list whenever OnLoadMoreScrollListener
 * calls onLoadMore, reusing every current filter field. firstLoad serves as the in-flight flag: it
 * is set after enqueueing and cleared by DealListCallBack.onFinish.
 */
package com.zalrera.android.ui.deal;

import com.zalrera.base.listener.OnLoadMoreScrollListener;

/*package*/
class DealLoadMoreScrollListener extends OnLoadMoreScrollListener {
    /**
     * DealLoadMoreScrollListener类的外部类
     */
    final DealActivity activity;

    /**
     * 构造方法
     *
     * @param activity 外部类
     */
    DealLoadMoreScrollListener(DealActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Nothing happens while a request is outstanding or once the adapter reports no more data.
        if (!activity.firstLoad) {
            if (activity.adapter.hasMoreData()) {
                // page is advanced before the request, e.g. from 0 to 1, so
                // DealListCallBack.onSuccess sees a page above 0 and appends.
                activity.page++;

                activity.call = activity.dealApi.GetDealsFilter(activity.longitude,
                        activity.latitude,  activity.onlyAvailable, activity.keyword,activity.city,activity.district, activity.minPrice, activity.maxPrice, activity.minStar, activity.maxStar,
                        activity.categoryId, activity.sortType,
                        activity.page);
                activity.call.enqueue(activity.createCallBack(0));
                activity.firstLoad = true;
            }
        }
    }
}
