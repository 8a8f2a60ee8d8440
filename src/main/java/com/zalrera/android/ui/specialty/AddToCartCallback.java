/*
 * Handles the result of an add-to-cart request on the specialty detail screen: a waiting dialog is
 * shown for the length of the request, a toast reports the outcome, and on success a cart-amount
 * request is started.
 */
package com.zalrera.android.ui.specialty;

import android.widget.Toast;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class AddToCartCallback extends RequestCallBack {
    final SpecialtyDetailActivity activity;

    AddToCartCallback(SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(BaseBean bean) {
        Toast.makeText(this.activity, "添加成功", Toast.LENGTH_LONG).show();
        // The amount call goes into the activity's cartAmountCall field, replacing any call held
        // there, before it is enqueued.
        this.activity.cartAmountCall = this.activity.userApi.ShoppingCarAmountGet(UserPrefs.getInstance().getAccessToken());
        this.activity.cartAmountCall.enqueue(this.activity.createCallBack(2));
    }

    public void onFailure(String message) {
        Toast.makeText(this.activity, "添加特产失败", Toast.LENGTH_LONG).show();
    }

    public void onFinish() {
        this.activity.dismissWaitingDialog();
    }

    public void onStart() {
        this.activity.showWaitingDialog();
    }
}
