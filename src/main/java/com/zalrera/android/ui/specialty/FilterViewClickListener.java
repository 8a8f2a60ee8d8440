/*
 * Click handler that opens the filter popup, passing the clicked view on to showFilterPopup.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

class FilterViewClickListener implements View.OnClickListener {
    final SpecialtyActivity activity;

    FilterViewClickListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.showFilterPopup(v);
    }
}
