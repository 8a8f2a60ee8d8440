/*
 * Handles the default-city reply for MainFragment and then starts the index banner request. On
 * success, the reply is cached under GET_CITIES_DEFAULT and the default city's ID and name are
 * saved in UserPrefs. The application city is filled in only if it is still empty, the name is
 * shown as the title, and the banner is requested for that city. On failure, the banner is
 * requested for the city already in UserPrefs and cityAndDefault is restored from the cache.
 */
package com.zalrera.android.ui.main.fragment;

import android.text.TextUtils;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.bean.CityAndDefault;
import com.zalrera.android.cache.CacheEntry;
import com.zalrera.android.cache.CacheManager;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.GsonProvider;

class CityDefaultCallBack extends RequestCallBack {

    final MainFragment fragment;

    CityDefaultCallBack(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg) {
        // Only a failure that comes before any banner call does anything. Once indexBannerCall has
        // been set by either path, later failures leave everything as it is.
        if (fragment.indexBannerCall == null) {
            fragment.indexBannerCall = fragment.bannerApiService.GetIndexBanner(UserPrefs.getInstance().getCity());
            fragment.indexBannerCall.enqueue(fragment.createCallBack(0));
            if (fragment.title != null)
                fragment.title.setText("" + UserPrefs.getInstance().getCityName());
            CacheEntry cacheEntry = CacheManager.getInstance().getByTag(MainFragment.MainInterface.GET_CITIES_DEFAULT.getStrValue());
            if (cacheEntry != null) {
                fragment.cityAndDefault = GsonProvider.getGson().fromJson(cacheEntry.getValue(), new CityDefaultTypeToken(this).getType());
            }
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        fragment.cityAndDefault = (CityAndDefault) baseBean;
        CacheEntry cacheEntry = new CacheEntry();
        cacheEntry.setValue(GsonProvider.getGson().toJson(fragment.cityAndDefault));
        cacheEntry.setTag(MainFragment.MainInterface.GET_CITIES_DEFAULT.getStrValue());
        CacheManager.getInstance().save(cacheEntry);
        // The city must be stored in UserPrefs before the banner request below, because that
        // request reads the city back from UserPrefs.
        UserPrefs.getInstance().setCity(fragment.cityAndDefault.Data.DefaultDTO.ID);
        UserPrefs.getInstance().setCityName(fragment.cityAndDefault.Data.DefaultDTO.Name);
        if (TextUtils.isEmpty(ZalreRaApplication.getInstance().getCity()))
            ZalreRaApplication.getInstance().setCity(fragment.cityAndDefault.Data.DefaultDTO.Name);
        if (fragment.title != null)
            fragment.title.setText(fragment.cityAndDefault.Data.DefaultDTO.Name);
        fragment.indexBannerCall = fragment.bannerApiService.GetIndexBanner(UserPrefs.getInstance().getCity());
        fragment.indexBannerCall.enqueue(fragment.createCallBack(0));
    }
}
