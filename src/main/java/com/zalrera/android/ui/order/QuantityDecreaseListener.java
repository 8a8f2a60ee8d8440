/*
 * Lowers the purchase quantity on OrderResultActivity by one, never below 1.
 */
package com.zalrera.android.ui.order;

import android.view.View;

class QuantityDecreaseListener implements View.OnClickListener {

    final OrderResultActivity activity;

    QuantityDecreaseListener(OrderResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.quantity --;
        // From 1 the decrement gives 0, which is reset to 1; the text is refreshed but updatePrice
        // is skipped because the quantity did not change.
        if (activity.quantity < 1) {
            activity.quantity = 1;
            activity.countText.setText(activity.quantity + "");
        }
        else {
            activity.countText.setText(activity.quantity + "");
            activity.updatePrice();
        }
    }
}
