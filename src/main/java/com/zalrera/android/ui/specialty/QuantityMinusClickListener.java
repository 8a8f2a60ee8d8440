/*
 * Lowers the purchase quantity on the detail screen by one, never going below 1, and refreshes the
 * total price when the value actually changes.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

class QuantityMinusClickListener implements View.OnClickListener {
    final SpecialtyDetailActivity activity;

    QuantityMinusClickListener(SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.quantity = this.activity.quantity - 1;
        // From 1 a click gives 0, which is set back to 1; this path returns before
        // refreshTotalPrice, so the price stays unchanged.
        if (this.activity.quantity < 1) {
            this.activity.quantity = 1;
            this.activity.quantityText.setText("" + this.activity.quantity);
            return;
        }
        this.activity.quantityText.setText("" + this.activity.quantity);
        this.activity.refreshTotalPrice();
    }
}
