/*
 * Reacts to a request that lowers a cart item's count: success reloads the cart, and failure
 * dismisses the waiting dialog and shows a toast.
 */
package com.zalrera.android.ui.specialty;

import android.widget.Toast;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class CartReduceCallback extends RequestCallBack {
    final ShoppingCartActivity activity;

    CartReduceCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(BaseBean bean) {
        this.activity.shoppingCartCall = this.activity.apiService.ShoppingCarGet(UserPrefs.getInstance().getAccessToken());
        this.activity.shoppingCartCall.enqueue(this.activity.createCallBack(0));
        // The price is taken from the adapter before the reload returns, so it reflects the count
        // from before the reduction.
        this.activity.tvPrice.setText("¥" + this.activity.adapter.getTotalPrice());
    }

    /**
     * Only the failure path dismisses the waiting dialog; success leaves it up during the reload.
     */
    public void onFailure(String message) {
        this.activity.dismissWaitingDialog();
        Toast.makeText(this.activity, "商品减除失败", Toast.LENGTH_LONG).show();
    }

    public void onStart() {
        this.activity.showWaitingDialog();
    }
}
