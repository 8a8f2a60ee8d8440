/*
 * Shows or hides the cart badge on the detail screen using the item count from a cart-amount
 * request.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.specialty.bean.ShoppingCartAmount;
import com.zalrera.base.bean.BaseBean;

class CartCountCallback extends RequestCallBack {
    final SpecialtyDetailActivity activity;

    CartCountCallback(SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(BaseBean bean) {
        ShoppingCartAmount scaBean = (ShoppingCartAmount) bean;
        // Any positive count shows the badge with that number, so 3 shows "3", while zero or a
        // negative count hides it.
        if (scaBean.Data > 0) {
            this.activity.count.setVisibility(View.VISIBLE);
            this.activity.count.setText("" + scaBean.Data);
            return;
        }
        this.activity.count.setVisibility(View.GONE);
    }

    /**
     * On failure the badge is hidden instead of keeping a number that may be out of date.
     */
    public void onFailure(String message) {
        if (this.activity.count != null) {
            this.activity.count.setVisibility(View.GONE);
        }
    }
}
