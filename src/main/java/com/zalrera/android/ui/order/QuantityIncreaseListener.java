/*
 * Raises the purchase quantity on OrderResultActivity by one, capped at the available stock.
 */
package com.zalrera.android.ui.order;

import android.view.View;
import android.widget.Toast;

class QuantityIncreaseListener implements View.OnClickListener {

    final OrderResultActivity activity;

    QuantityIncreaseListener(OrderResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.quantity ++;
        // With stock 3 and quantity 3 the increment gives 4, which is reset to 3 with a stock
        // toast; the price is recomputed only when the new quantity is kept.
        if (activity.quantity > activity.stock) {
            activity.quantity = activity.stock;
            activity.countText.setText(activity.quantity + "");
            Toast.makeText(activity, "库存不足", Toast.LENGTH_LONG).show();
        }
        else {
            activity.countText.setText(activity.quantity + "");
            activity.updatePrice();
        }
    }
}
