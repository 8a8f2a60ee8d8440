/*
 * Turns a tap on a deal row's cart button into an AddShoppingCartEvent wrapping that row's deal,
 * and posts it on the default EventBus so subscribers elsewhere can handle it.
 */
package com.zalrera.android.ui.order.adapter;

import android.view.View;

import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.android.ui.specialty.event.AddShoppingCartEvent;

import de.greenrobot.event.EventBus;

class AddCarClickListener implements View.OnClickListener {
    final OrderResultAdapter adapter;
    Local.DealDTO dealDTO;
    public AddCarClickListener(OrderResultAdapter adapter,Local.DealDTO dealDTO){
        this.adapter= adapter;
        this.dealDTO = dealDTO;
    }
    @Override
    public void onClick(View v) {
        // A new event is built on each click and carries the deal given to the constructor.
        AddShoppingCartEvent ev = new AddShoppingCartEvent(dealDTO);
        EventBus.getDefault().post(ev);
    }
}
