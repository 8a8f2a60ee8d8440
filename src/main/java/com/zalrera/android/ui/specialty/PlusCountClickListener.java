/*
 * Raises the quantity in the spec dialog by one, capping it at stock and updating the quantity
 * text.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;
import android.widget.Toast;

class PlusCountClickListener implements View.OnClickListener {
    final SpecialtyDetailActivity activity;

    PlusCountClickListener(final SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.quantity++;
        //超出库存时重置为库存数量并提示
        if (activity.quantity > activity.stock) {
            // With stock 3, a click at 3 makes 4, which is reset to 3 with a toast. The total was
            // already computed for 3, so it is not refreshed.
            activity.quantity = activity.stock;
            activity.quantityText.setText("" + activity.quantity);
            Toast.makeText(activity, "库存不足", Toast.LENGTH_LONG).show();
        } else {
            activity.quantityText.setText("" + activity.quantity);
            // Only a quantity within stock changes the total price.
            activity.refreshTotalPrice();
        }
    }
}
