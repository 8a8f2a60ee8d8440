/*
 * Adds the chosen deal, quantity and specs to the shopping cart, and refuses with a stock toast
 * when the quantity exceeds stock.
 */
package com.zalrera.android.ui.order;

import android.view.View;
import android.widget.Toast;

import com.zalrera.android.session.UserPrefs;

class AddToCartClickListener implements View.OnClickListener {

    final OrderResultActivity activity;

    AddToCartClickListener(OrderResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Equality passes, so quantity 5 with stock 5 is sent. The call is kept in bookCall and
        // its response goes to the callback createCallBack builds for code 2.
        if (activity.quantity <= activity.stock) {
            activity.specDialog.dismiss();
            activity.bookCall = activity.userApi.ShoppingCarAdd(UserPrefs.getInstance().getAccessToken(),
                    activity.quantity,activity. deal.ID, activity.specIds, activity.specText);
            activity.bookCall.enqueue(activity.createCallBack(2));
        }
        else {
            Toast.makeText(activity, "库存不足", Toast.LENGTH_LONG).show();
        }
    }
}
