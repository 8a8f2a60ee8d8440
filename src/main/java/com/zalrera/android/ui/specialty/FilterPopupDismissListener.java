/*
 * Whenever the filter popup closes, by any route, the filter bar's background is set back to the
 * c_9 colour resource.
 */
package com.zalrera.android.ui.specialty;

import android.widget.PopupWindow;

import com.zalrera.android.R;

class FilterPopupDismissListener implements PopupWindow.OnDismissListener {
    final SpecialtyActivity activity;

    FilterPopupDismissListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    public void onDismiss() {
        this.activity.lltFilter.setBackgroundResource(R.color.c_9);
    }
}
