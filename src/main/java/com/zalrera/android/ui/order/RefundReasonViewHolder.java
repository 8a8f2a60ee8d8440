/*
 * Holds the text view of one refund reason row, so recycled rows skip findViewById.
 */
package com.zalrera.android.ui.order;

import android.widget.TextView;

class RefundReasonViewHolder {
    TextView textView;
    final OrderRefundActivity activity;

    RefundReasonViewHolder(OrderRefundActivity activity) {
        this.activity = activity;
    }
}
