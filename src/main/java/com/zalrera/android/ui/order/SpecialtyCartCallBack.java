/*
 * Loads the cart items for the specialty order screen, with a progress bar visible during the
 * request. On success it keeps the ShoppingCart and refills the order adapter. It then sets
 * goodsTotal from the adapter's total price and redraws the price view.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.specialty.bean.ShoppingCart;
import com.zalrera.base.bean.BaseBean;

class SpecialtyCartCallBack extends RequestCallBack {
    final SpecialtyPlaceOrderActivity activity;

    SpecialtyCartCallBack(SpecialtyPlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        activity.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onSuccess(BaseBean response) {
        activity.shoppingCart = (ShoppingCart) response;
        activity.orderAdapter.replaceAll(activity.shoppingCart.Data);

        // goodsTotal must be set before refreshPriceView runs; it is also the figure that coupon
        // minimums are checked against.
        activity.goodsTotal = activity.orderAdapter.getTotalPrice();
        activity.refreshPriceView();
    }
}
