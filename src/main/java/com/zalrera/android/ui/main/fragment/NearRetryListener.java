package com.zalrera.android.ui.main.fragment;

import com.zalrera.android.api.utils.EnumUtils.BusinessTypeEnum;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;

class NearRetryListener implements BaseLoadMoreAdapter.OnRetryListener {

    NearRetryListener(NearFragment nearFragment) {
        this.nearFragment = nearFragment;
    }

    final NearFragment nearFragment;

    @Override
    public void onRetry() {
        // A retry asks again for the page that failed, with business type None and a null filter,
        // reusing the last longitude and latitude.
        nearFragment.nearCall = nearFragment.apiService.GetNearby(BusinessTypeEnum.None.getIntValue(), nearFragment.longitude, nearFragment.latitude,
                null, nearFragment.pageIndex);
        nearFragment.nearCall.enqueue(nearFragment.createCallBack(0));
    }
}
