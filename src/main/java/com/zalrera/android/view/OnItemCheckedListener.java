package com.zalrera.android.view;

// Stands in for the app's listener of MultiLineRadioGroup: told which option got checked.
public interface OnItemCheckedListener {
    void onItemChecked(MultiLineRadioGroup group, int index, boolean checked);
}
