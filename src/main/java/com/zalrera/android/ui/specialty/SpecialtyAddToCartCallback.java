/*
 * Handles the add-to-cart result on the specialty list screen. A waiting dialog covers the
 * request, a toast reports each outcome, and on success a request for the new cart item count is
 * started.
 */
package com.zalrera.android.ui.specialty;

import android.widget.Toast;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class SpecialtyAddToCartCallback extends RequestCallBack {
    final SpecialtyActivity activity;

    SpecialtyAddToCartCallback(SpecialtyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Toast.makeText(activity, "添加成功", Toast.LENGTH_LONG).show();
        // The amount request goes into the shoppingCartCall field, replacing any call held there,
        // and its result is handled by createCallBack(6).
        activity.shoppingCartCall = activity.userApiService
                .ShoppingCarAmountGet(UserPrefs.getInstance().getAccessToken());
        activity.shoppingCartCall.enqueue(activity.createCallBack(6));
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(activity, "添加特产失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog();
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }
}
