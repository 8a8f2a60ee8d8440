/*
 * Handles the index banner reply for MainFragment and starts the requests that depend on it. On
 * success, the banner is cached through the fragment's shared bannerCache entry and added to the
 * adapter. Page pageIndex of the hot list is then requested with code 1, followed by the city
 * config with code 3. On failure, the cached banner is shown instead and the config request is
 * started, but only while the list is still empty and no config call exists.
 */
package com.zalrera.android.ui.main.fragment;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.cache.CacheEntry;
import com.zalrera.android.cache.CacheManager;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.GsonProvider;

class BannerCallBack extends RequestCallBack {

    final MainFragment fragment;

    BannerCallBack(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg) {
        // Requiring cityConfigCall to be null means that once any config call has been made, a
        // later failure neither re-adds the cached banner nor queues another config request.
        if (fragment.bannerCache != null && fragment.adapter != null && fragment.adapter.getItemSize() == 0 && fragment.cityConfigCall == null) {
            Banner banner = GsonProvider.getGson().fromJson(fragment.bannerCache.getValue(), new BannerTypeToken(this).getType());
            fragment.adapter.addBanner(banner);
            fragment.cityConfigCall = fragment.commonApiService.GetAppCityConfig(UserPrefs.getInstance().getCity());
            fragment.cityConfigCall.enqueue(fragment.createCallBack(3));
        }
    }

    @Override
    public void onFinish() {
        // On the first load the progress view is still showing and is hidden here. After that it
        // stays gone, so the pull-to-refresh layout is told to finish instead.
        if (fragment.lvProgress != null && fragment.lvProgress.getVisibility() != View.GONE)
            fragment.lvProgress.setVisibility(View.GONE);
        else if (fragment.layout != null)
            fragment.layout.refreshComplete();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Banner banner = (Banner) baseBean;
        // The entry is created once and given its tag. Later replies only replace its value before
        // saving.
        if (fragment.bannerCache == null) {
            fragment.bannerCache = new CacheEntry();
            fragment.bannerCache.setTag(MainFragment.MainInterface.GET_INDEX_BANNER.getStrValue());
        }
        fragment.bannerCache.setValue(GsonProvider.getGson().toJson(banner));
        CacheManager.getInstance().save(fragment.bannerCache);
        fragment.adapter.addBanner(banner);
        fragment.bannersCall = fragment.bannerApiService.GetBanners(EnumUtils.BannerPositionEnum.IndexHotList.getIntValue(), 3, fragment.pageIndex, UserPrefs.getInstance().getCity());
        fragment.bannersCall.enqueue(fragment.createCallBack(1));
        //查询配置
        fragment.cityConfigCall = fragment.commonApiService.GetAppCityConfig(UserPrefs.getInstance().getCity());
        fragment.cityConfigCall.enqueue(fragment.createCallBack(3));
    }
}
