/*
 * Forwards every check change in a MultiLineRadioGroup to the activity's updateSelectedSpec,
 * ignoring which position changed and whether it was checked or unchecked.
 */
package com.zalrera.android.ui.specialty;

import com.zalrera.android.view.MultiLineRadioGroup;
import com.zalrera.android.view.OnItemCheckedListener;

class FilterCheckListener implements OnItemCheckedListener {
    final SpecialtyActivity activity;

    FilterCheckListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup group, int position, boolean isChecked) {
        activity.updateSelectedSpec();
    }
}
