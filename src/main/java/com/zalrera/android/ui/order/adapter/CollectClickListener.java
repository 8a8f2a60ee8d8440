/*
 * Turns a tap on a deal's collect button into a CollectEvent and posts it on the default EventBus.
 * The event is filled from the deal's ID, title and description, plus the current time formatted
 * by DateUtils.
 */
package com.zalrera.android.ui.order.adapter;

import android.view.View;

import com.zalrera.android.event.CollectEvent;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.android.util.DateUtils;

import de.greenrobot.event.EventBus;

import java.util.Date;

class CollectClickListener implements View.OnClickListener {
    final OrderResultAdapter adapter;
    Local.DealDTO dealDTO;
    public CollectClickListener(OrderResultAdapter adapter,Local.DealDTO dealDTO){
        this.adapter= adapter;
        this.dealDTO = dealDTO;
    }
    @Override
    public void onClick(View v) {
        CollectEvent ev = new CollectEvent();
        ev.ItemId = dealDTO.ID;
        ev.Title = dealDTO.Title;
        ev.Content = dealDTO.Description;
        // The time is read at click time, not when the listener was created, so each post records
        // its own moment.
        ev.CreateTime = DateUtils.formatDate(new Date());
        ev.Type = 0;
        EventBus.getDefault().post(ev);
    }
}
