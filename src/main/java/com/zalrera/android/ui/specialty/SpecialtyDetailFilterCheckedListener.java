/*
 * Whenever an item in a multi-line radio group is checked or unchecked, the detail screen re-reads
 * its spec selection; the group, id and flag are ignored.
 */
package com.zalrera.android.ui.specialty;

import com.zalrera.android.view.MultiLineRadioGroup;
import com.zalrera.android.view.OnItemCheckedListener;

class SpecialtyDetailFilterCheckedListener implements OnItemCheckedListener {
    final SpecialtyDetailActivity activity;

    SpecialtyDetailFilterCheckedListener(SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    public void onItemChecked(MultiLineRadioGroup group, int id, boolean isChecked) {
        this.activity.refreshSpecSelection();
    }
}
