/*
 * Click listener whose onClick does nothing; it keeps an OrderDetailActivity reference that it
 * never uses.
 */
package com.zalrera.android.ui.order;

import android.view.View;

class DealMapNoopClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    DealMapNoopClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //noop
    }
}
