/*
 * Handles a page of list items for MainFragment. Page 0 replaces the adapter's contents and later
 * pages are appended. The load-more footer is then set to either more or complete, and a known
 * city config is added again. onFinish clears the fragment's loading flag so that the scroll
 * listener can ask for the next page.
 */
package com.zalrera.android.ui.main.fragment;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.Banner;
import com.zalrera.base.bean.BaseBean;

class IndexBannerCallBack extends RequestCallBack {

    final MainFragment fragment;

    IndexBannerCallBack(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.adapter.notifyLoadMoreData();
    }

    @Override
    public void onFailure(String msg) {
        if (fragment.adapter != null)
            fragment.adapter.notifyLoadWrong();
    }

    @Override
    public void onFinish() {
        fragment.loading = false;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Banner banner = (Banner) baseBean;
        if (fragment.pageIndex == 0) {
            fragment.adapter.replaceAll(banner.Data);
        } else {
            fragment.adapter.addAll(banner.Data);
        }
        // A page with fewer than 3 items marks the list complete. For example, 2 items end
        // loading, while 3 keep load-more active.
        if (banner.Data.size() < 3) {
            fragment.adapter.notifyLoadWholeData();
        } else {
            fragment.adapter.notifyLoadMoreData();
        }
        //重新配置app city
        if (fragment.cityConfig != null) {
            fragment.adapter.addAppCityConfig(fragment.cityConfig);
        }
    }
}
