/*
 * Reacts to an add-item request on the shopping cart screen: success reloads the cart, and failure
 * dismisses the waiting dialog and shows a toast.
 */
package com.zalrera.android.ui.specialty;

import android.widget.Toast;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class CartAddCallback extends RequestCallBack {
    final ShoppingCartActivity activity;

    CartAddCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    public void onStart() {
        this.activity.showWaitingDialog();
    }

    public void onSuccess(BaseBean baseBean) {
        this.activity.shoppingCartCall = this.activity.apiService.ShoppingCarGet(UserPrefs.getInstance().getAccessToken());
        this.activity.shoppingCartCall.enqueue(this.activity.createCallBack(0));
        // The price is read from the adapter before the reloaded cart arrives, so it reflects the
        // items held before this request.
        this.activity.tvPrice.setText("¥" + this.activity.adapter.getTotalPrice());
    }

    /**
     * Only the failure path dismisses the waiting dialog here; the success path leaves it open
     * while the cart reloads.
     */
    public void onFailure(String message) {
        this.activity.dismissWaitingDialog();
        Toast.makeText(this.activity, "商品添加失败", Toast.LENGTH_LONG).show();
    }
}
