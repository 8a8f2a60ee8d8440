/*
 * Reacts to a cart-item delete request: success reloads the cart, and failure dismisses the
 * waiting dialog and shows a toast.
 */
package com.zalrera.android.ui.specialty;

import android.widget.Toast;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class CartDeleteCallback extends RequestCallBack {
    final ShoppingCartActivity activity;

    CartDeleteCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(BaseBean baseBean) {
        this.activity.shoppingCartCall = this.activity.apiService.ShoppingCarGet(UserPrefs.getInstance().getAccessToken());
        this.activity.shoppingCartCall.enqueue(this.activity.createCallBack(0));
        // The price comes from the adapter's current items, before the reloaded cart arrives, so
        // it still includes the deleted item.
        this.activity.tvPrice.setText("¥" + this.activity.adapter.getTotalPrice());
    }

    /**
     * Only this path dismisses the waiting dialog; on success it stays open while the cart
     * reloads.
     */
    public void onFailure(String message) {
        this.activity.dismissWaitingDialog();
        Toast.makeText(this.activity, "购物车删除失败", Toast.LENGTH_LONG).show();
    }

    public void onStart() {
        this.activity.showWaitingDialog();
    }
}
