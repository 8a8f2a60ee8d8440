/*
 * Handles a minus tap by lowering the activity's quantity, never below 1, and showing it.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

class CountDecreaseListener implements View.OnClickListener {
    final SpecialtyActivity activity;

    CountDecreaseListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.quantity--;
        // At 1 the value is put back and no price update runs.
        if (activity.quantity < 1) {
            activity.quantity = 1;
            activity.quantityText.setText(activity.quantity+"");
        } else {
            activity.quantityText.setText(activity.quantity+"");
            activity.updatePriceText();
        }
    }
}
