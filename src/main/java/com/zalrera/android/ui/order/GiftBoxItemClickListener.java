/*
 * Applies the chosen gift box by posting a GiftBoxUseEvent with the entry captured at bind time on
 * the default EventBus, then dismissing the activity's dialog.
 */
package com.zalrera.android.ui.order;

import android.view.View;

import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.ui.giftbox.bean.GiftBox;
import com.zalrera.android.ui.giftbox.event.GiftBoxUseEvent;

import de.greenrobot.event.EventBus;

class GiftBoxItemClickListener implements OnItemClickListener {
  final GiftBoxAdapter adapter;
  final GiftBox.GiftBoxDTO dto;

  GiftBoxItemClickListener(GiftBoxAdapter adapter, GiftBox.GiftBoxDTO dto) {
    this.adapter = adapter;
    this.dto = dto;
  }

  @Override
  public void onItemClick(View itemView, int position) {
    // The itemView and position arguments are ignored, so the entry comes only from the
    // constructor.
    EventBus.getDefault().post(new GiftBoxUseEvent(dto));
    adapter.activity.dialog.dismiss();
  }
}
