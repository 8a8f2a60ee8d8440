/*
 * Copies the selected position into EditProfileActivity.newSex, so with SexAdapter's order 0
 * stands for 男 and 1 for 女. Clearing the selection leaves newSex unchanged.
 */
package com.zalrera.android.ui.main;

import android.view.View;
import android.widget.AdapterView;

class SexSpinnerListener implements AdapterView.OnItemSelectedListener {
    final EditProfileActivity activity;

    SexSpinnerListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.newSex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
