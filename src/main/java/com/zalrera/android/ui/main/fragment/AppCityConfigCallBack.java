/*
 * Handles the city configuration reply for MainFragment. On success, the config is stored in the
 * fragment's cityConfig field, saved as JSON in the cache under the GET_APP_CITY_CONFIG tag, and
 * handed to the adapter. On failure, the last cached JSON is read back, if there is one, and used
 * instead.
 */
package com.zalrera.android.ui.main.fragment;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.AppCityConfig;
import com.zalrera.android.cache.CacheEntry;
import com.zalrera.android.cache.CacheManager;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.GsonProvider;

class AppCityConfigCallBack extends RequestCallBack {

    final MainFragment fragment;

    AppCityConfigCallBack(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg) {
        CacheEntry cacheEntry = CacheManager.getInstance().getByTag(MainFragment.MainInterface.GET_APP_CITY_CONFIG.getStrValue());
        // With no cached entry or no adapter, a failure leaves cityConfig unchanged and adds
        // nothing to the list.
        if (cacheEntry != null && fragment.adapter != null) {
            fragment.cityConfig = GsonProvider.getGson().fromJson(cacheEntry.getValue(), new AppCityConfigTypeToken(this).getType());
            fragment.adapter.addAppCityConfig(fragment.cityConfig);
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        fragment.cityConfig = (AppCityConfig) baseBean;
        CacheEntry cacheEntry = new CacheEntry();
        cacheEntry.setValue(GsonProvider.getGson().toJson(fragment.cityConfig));
        cacheEntry.setTag(MainFragment.MainInterface.GET_APP_CITY_CONFIG.getStrValue());
        CacheManager.getInstance().save(cacheEntry);
        if (fragment.cityConfig != null)
            fragment.adapter.addAppCityConfig(fragment.cityConfig);
    }
}
