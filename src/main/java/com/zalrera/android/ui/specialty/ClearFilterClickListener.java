/*
 * Resets the origin and property choices in the filter popup's two list adapters.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

class ClearFilterClickListener implements View.OnClickListener {
    final SpecialtyActivity activity;

    ClearFilterClickListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the adapters change here; the activity's origin and property and the loaded deals stay
     * as they were until apply is clicked.
     */
    public void onClick(View v) {
        this.activity.originListAdapter.setOriginSelected("");
        this.activity.propertyListAdapter.setPropertySelected(-1);
    }
}
