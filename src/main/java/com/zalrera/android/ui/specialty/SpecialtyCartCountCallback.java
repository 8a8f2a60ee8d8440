/*
 * Shows or hides the cart badge on the specialty list screen using the item count from a
 * cart-amount request.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.specialty.bean.ShoppingCartAmount;
import com.zalrera.base.bean.BaseBean;

class SpecialtyCartCountCallback extends RequestCallBack {
    final SpecialtyActivity activity;

    SpecialtyCartCountCallback(SpecialtyActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(BaseBean bean) {
        ShoppingCartAmount bodyObject = (ShoppingCartAmount) bean;
        // Any positive count shows the badge with that number, so 2 shows "2", while zero or a
        // negative count hides it.
        if (bodyObject.Data > 0) {
            this.activity.count.setVisibility(View.VISIBLE);
            this.activity.count.setText(bodyObject.Data + "");
            return;
        }
        this.activity.count.setVisibility(View.GONE);
    }

    /**
     * On failure the badge is hidden, not left showing an old number, and the null check keeps a
     * missing view from throwing.
     */
    public void onFailure(String message) {
        if (this.activity.count != null) {
            this.activity.count.setVisibility(View.GONE);
        }
    }
}
