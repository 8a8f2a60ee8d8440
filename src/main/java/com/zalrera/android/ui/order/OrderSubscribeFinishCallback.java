package com.zalrera.android.ui.order;

import com.zalrera.android.base.OnFinishCallback;

/**
 * Closes the subscribe result screen when called.
 */
class OrderSubscribeFinishCallback implements OnFinishCallback {

    final OrderSubscribeResultActivity activity;

    OrderSubscribeFinishCallback(OrderSubscribeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.finish();
    }
}
