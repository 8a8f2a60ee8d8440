/*
 * Drives the cart count badge of SpecialtyActivity. A positive amount is shown, while zero or less
 * hides the badge, and a failed request hides it too.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.specialty.bean.ShoppingCartAmount;
import com.zalrera.base.bean.BaseBean;

class ShoppingCartAmountCallBack extends RequestCallBack {
    final SpecialtyActivity activity;

    ShoppingCartAmountCallBack(final SpecialtyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String error) {
        // Failure hides the badge only when the count view is set.
        if (activity.count != null) {
            activity.count.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        ShoppingCartAmount amount = (ShoppingCartAmount) baseBean;
        if (amount.Data > 0) {
            activity.count.setVisibility(View.VISIBLE);
            // Prefixing an empty string turns the int into text; passing the int itself would make
            // setText treat it as a string resource id.
            activity.count.setText("" + amount.Data);
        } else {
            activity.count.setVisibility(View.GONE);
        }
    }
}
