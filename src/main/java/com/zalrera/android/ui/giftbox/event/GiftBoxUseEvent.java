/*
 * Carries a single GiftBox.GiftBoxDTO as an event payload, held in a public field that the
 * constructor sets.
 */
package com.zalrera.android.ui.giftbox.event;

import com.zalrera.android.ui.giftbox.bean.GiftBox;

/**
 * 使用法宝的事件
 */
public class GiftBoxUseEvent {

    public GiftBox.GiftBoxDTO giftBoxDTO;

    public GiftBoxUseEvent(GiftBox.GiftBoxDTO giftBoxDTO) {
        this.giftBoxDTO = giftBoxDTO;
    }
}
