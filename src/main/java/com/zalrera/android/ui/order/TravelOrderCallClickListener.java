/*
 * Click handler that passes the travel order's phone number, read at tap time, to
 * CallUtils.callPhone, which opens the dialer with it; the stored activity serves as the Context
 * for that intent.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import com.zalrera.android.ui.order.bean.MyOrder;
import com.zalrera.android.util.CallUtils;

/**
 * Dials the travel order's phone number through CallUtils.
 */
class TravelOrderCallClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final MyOrder.TravelOrderDTO dto;

    TravelOrderCallClickListener(OrderDetailActivity activity, MyOrder.TravelOrderDTO dto) {
        this.activity = activity;
        this.dto = dto;
    }

    @Override
    public void onClick(View v) {
        CallUtils.callPhone(activity, dto.getTravelPhone());
    }
}
