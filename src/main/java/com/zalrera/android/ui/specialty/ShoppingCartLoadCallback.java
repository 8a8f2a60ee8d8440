/*
 * Fills the cart screen from a loaded cart: the adapter's items are replaced, then the total price
 * and the item count on the checkout button are updated.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.specialty.bean.ShoppingCart;
import com.zalrera.base.bean.BaseBean;

class ShoppingCartLoadCallback extends RequestCallBack {
    final ShoppingCartActivity activity;

    ShoppingCartLoadCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(BaseBean bean) {
        ShoppingCart shoppingCart = (ShoppingCart) bean;
        this.activity.adapter.replaceAll(shoppingCart.Data);
        // The price is read after replaceAll so that it totals the newly loaded items.
        this.activity.tvPrice.setText("¥" + this.activity.adapter.getTotalPrice());
        // The count is the number of entries in Data; for example, three entries put 3 inside the
        // parentheses.
        this.activity.btnPay.setText("去结算(" + shoppingCart.Data.size() + ")");
    }

    /**
     * Also dismisses the waiting dialog, which the cart's add, reduce and delete callbacks leave
     * open on success.
     */
    public void onFinish() {
        if (!(this.activity.lvProgress == null || this.activity.lvProgress.getVisibility() == View.GONE)) {
            this.activity.lvProgress.setVisibility(View.GONE);
        }
        this.activity.dismissWaitingDialog();
    }
}
