/*
 * Copies the clicked view's text, trimmed of surrounding whitespace, through CallUtils; the
 * listener must be set on a TextView, or the cast fails.
 */
package com.zalrera.android.ui.order;

import android.view.View;
import android.widget.TextView;

import com.zalrera.android.util.CallUtils;

class CopyTextClickListener implements View.OnClickListener {

    final OrderSalesServiceActivity activity;

    CopyTextClickListener(OrderSalesServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CallUtils.copyText(activity, ((TextView) view).getText().toString().trim());
    }
}
