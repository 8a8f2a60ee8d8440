/*
 * Handles each nearby-list reply for NearFragment. On success, page 0 is cached under
 * NearFragment.TAG and replaces the list, later pages are appended, and every success then
 * requests the city config with code 1. On failure, the message is shown and, if the list is still
 * empty, the cached page 0 is shown instead. onFinish ends either the first-load progress or the
 * pull-to-refresh and clears loading.
 */
package com.zalrera.android.ui.main.fragment;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.cache.CacheEntry;
import com.zalrera.android.cache.CacheManager;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.main.bean.Near;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.GsonProvider;

class NearListCallBack extends RequestCallBack {

    final NearFragment fragment;

    NearListCallBack(NearFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg) {
        // The view fields become null on unbind, so each one is checked before use.
        if (fragment.rv != null)
            Snackbar.make(fragment.rv, msg, Snackbar.LENGTH_SHORT).show();

        if (fragment.adapter != null) {
            if (fragment.cacheEntry != null && fragment.adapter.getItemSize() == 0) {
                Near oldNear =
                        GsonProvider.getGson().fromJson(fragment.cacheEntry.getValue(), new NearTypeToken(this).getType());
                fragment.adapter.replaceAll(oldNear.Data);
            }
            // The footer is set to its error state even when cached items were just shown.
            fragment.adapter.notifyLoadWrong();
        }
    }

    @Override
    public void onFinish() {
        if (fragment.lvProgress != null)
            if (fragment.lvProgress.getVisibility() != View.GONE)
                fragment.lvProgress.setVisibility(View.GONE);
            else if (fragment.refreshLayout != null)
                fragment.refreshLayout.refreshComplete();
        fragment.loading = false;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Near near = (Near) baseBean;
        if (fragment.pageIndex == 0) {
            // The entry is created once, tagged with NearFragment.TAG, and reused for later page-0
            // replies.
            if (fragment.cacheEntry == null) {
                fragment.cacheEntry = new CacheEntry();
                fragment.cacheEntry.setTag(NearFragment.TAG);
            }
            fragment.cacheEntry.setValue(GsonProvider.getGson().toJson(near));
            CacheManager.getInstance().save(fragment.cacheEntry);
            fragment.adapter.replaceAll(near.Data);
        } else {
            fragment.adapter.addAll(near.Data);
        }

        // A page with fewer than 10 items marks the list complete. For example, 7 items end
        // loading, while 10 keep load-more active.
        if (near.Data.size() < 10) {
            fragment.adapter.notifyLoadWholeData();
        } else {
            fragment.adapter.notifyLoadMoreData();
        }

        fragment.cityConfigCall = fragment.apiService.GetAppCityConfig(UserPrefs.getInstance().getCity());
        fragment.cityConfigCall.enqueue(fragment.createCallBack(1));
    }
}
