/*
 * Click listener whose onClick ignores the view; the stored OrderDetailActivity reference goes
 * unused.
 */
package com.zalrera.android.ui.order;

import android.view.View;

class DealPhoneNoopClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    DealPhoneNoopClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //noop
    }
}
