/*
 * Raises the purchase quantity on the specialty screen by one, capped at the available stock, and
 * updates the price text.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;
import android.widget.Toast;

class QuantityPlusClickListener implements View.OnClickListener {
    final SpecialtyActivity activity;

    QuantityPlusClickListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.quantity = this.activity.quantity + 1;
        // With stock 5, quantity 5 becomes 6, is set back to 5 and the shortage toast shows with
        // no price update; with stock 0 the quantity is set to 0.
        if (this.activity.quantity > this.activity.stock) {
            this.activity.quantity = this.activity.stock;
            this.activity.quantityText.setText("" + this.activity.quantity);
            Toast.makeText(this.activity, "库存不足", Toast.LENGTH_LONG).show();
            return;
        }
        this.activity.quantityText.setText("" + this.activity.quantity);
        this.activity.updatePriceText();
    }
}
