/*
 * Recomputes OrderResultActivity's spec selection whenever an item in a MultiLineRadioGroup
 * changes state; the group, id and checked flag are not used, so every change triggers a full
 * update.
 */
package com.zalrera.android.ui.order;

import com.zalrera.android.view.MultiLineRadioGroup;
import com.zalrera.android.view.OnItemCheckedListener;

class OrderResultCheckListener implements OnItemCheckedListener {

    final OrderResultActivity activity;

    OrderResultCheckListener(OrderResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup group, int id, boolean checked) {
        activity.updateSpecSelection();
    }
}
